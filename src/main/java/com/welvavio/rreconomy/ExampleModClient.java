package com.welvavio.rreconomy;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "rreconomy", dist = Dist.CLIENT)
public class ExampleModClient {//LÓGICA EXECUTADA NO LADO DO CLIENTE
}
