package com.a.a;

/**
 * Stand-in for the animation library's listener: a = start, b = end, c = cancel, d = repeat.
 */
public interface b {

    void a(a animation);

    void b(a animation);

    void c(a animation);

    void d(a animation);
}
