package com.rentario.piclibrary;

/**
 * A single entry whose upper half 0x7f03 no other class here uses.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f030000;
    public R$mipmap() {
        super();
    }
}
