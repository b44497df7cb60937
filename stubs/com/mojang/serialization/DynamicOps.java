// Stand-in for DataFixerUpper's DynamicOps: names the format a codec works in (here NBT alone, see NbtOps).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
