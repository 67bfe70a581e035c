package com.factory.framework.cement;

/**
 * Paged adapter over models of any type.
 */
public class SimpleCementAdapter extends HeaderFooterCementAdapter<CementModel<?>> {
}
