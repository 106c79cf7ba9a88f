package com.rentario.piclibrary;

public final class R {
}
