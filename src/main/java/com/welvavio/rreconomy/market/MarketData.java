/*
 * Gson-stored market state: the listings and the last id handed out.
 */
package com.welvavio.rreconomy.market;

import java.util.ArrayList;
import java.util.List;

public class MarketData {

    public int lastId = 0;
    public List<MarketListing> listings = new ArrayList<>();

}
