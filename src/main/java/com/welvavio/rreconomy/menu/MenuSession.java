/*
 * Holds one sender's chosen transfer target and amount between menus.
 */
package com.welvavio.rreconomy.menu;

import java.util.UUID;

public class MenuSession {
    public UUID target;
    public long amount;
}
