package com.factory.freeper.web.dao;

/**
 * Handler of the market and dapp pages' requests to the app ("actionType" calls), answered
 * through the page's marketApiCall.
 */
public interface IMarket extends IHandlerWebViewRequest {
}
