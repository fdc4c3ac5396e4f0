package com.selvario.trot.fcm;

import g.e.a.q;

/**
 * Empty on purpose: all job handling comes from the superclass.
 */
public final class MyJobService extends q {
}
