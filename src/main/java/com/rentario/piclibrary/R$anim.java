package com.rentario.piclibrary;

/**
 * Compile-time constants: code that reads these gets the number built in.
 */
public final class R$anim {
    public static final int slide_in_bottom = 0x7f050005;
    public static final int slide_out_bottom = 0x7f050006;
    public R$anim() {
        super();
    }
}
