/*
 * Lets a shown element be hidden and report whether it is showing.
 */
package com.factory.freeper.common.citypicker;

public interface CanShow {
    void hide();

    boolean isShow();
}
