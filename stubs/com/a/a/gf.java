// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): gf is Internal.EnumLiteMap; b(int)
// finds the enum value of a number, or null.
package com.a.a;

public interface gf {
    ce b(int number);
}
