package app.time;

import Z8.u_2;

import a9.B_2;
import a9.C_2;
import a9.b_2;
import a9.q0_2;

import c9.c_2;

import l7.k_2;

import animation.ConverterFunction;

/**
 * formatter is built once, at class load.
 */
public abstract class DateFormats {

    public static final C_2 formatter;

    static {
        u_2.Companion.getClass();
        B_2 dateTimeBuilder = new B_2(new c_2());
        q0_2.d(dateTimeBuilder, "yyyy-MM-dd HH:mm:ss");
        dateTimeBuilder.build();
        B_2 dateBuilder = new B_2(new c_2());
        q0_2.d(dateBuilder, "yyyy.MM.dd");
        dateBuilder.build();
        // Only the format set up by the builder lambda is kept.
        k_2 configure = new ConverterFunction(23);
        b_2 builder = new B_2(new c_2());
        configure.x(builder);
        // The pattern formatter uses is set entirely by what ConverterFunction(23) adds to the
        // builder.
        formatter = new C_2(builder.build());
    }
}
