/*
 * Checked exception with no added state; only the implicit no-argument constructor exists.
 */
package com.wd.pim;

public class PimException extends Exception {
    private static final long serialVersionUID = 1L;

}
