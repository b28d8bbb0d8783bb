/*
 * Common view of a server path as its plain string form.
 */
package com.obvezo.aeintegration.framework;

public interface ASPath
{
    String asString();
}
