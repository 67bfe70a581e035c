// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the callback that receives the device ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
