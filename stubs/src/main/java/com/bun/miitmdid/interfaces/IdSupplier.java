// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the id holder handed to IIdentifierListener.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
