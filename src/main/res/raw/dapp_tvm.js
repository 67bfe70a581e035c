// Injected into dapp pages by NewDappWebViewAct after dapp_tvm_tron_web: window.tronLink, the
// TRON connect entry; tron_requestAccounts fills tronWeb.defaultAddress from the wallet's answer.
(function () {
  if (!window.__dappBridge || (window.tronLink && window.tronLink.__freeper)) return;
  var bridge = window.__dappBridge;

  var tronLink = {
    __freeper: true,
    ready: false,
    tronWeb: window.tronWeb,
    request: function (args) {
      var method = args && args.method;
      return bridge.request(method, (args && args.params) || []).then(function (result) {
        if (method === 'tron_requestAccounts') {
          var address = Array.isArray(result) ? result[0] : (result && (result.address || result.base58)) || result;
          if (typeof address === 'string' && window.tronWeb && window.tronWeb.setAddress) {
            window.tronWeb.setAddress(address);
            tronLink.ready = true;
          }
          return { code: 200, message: 'ok' };
        }
        return result;
      });
    }
  };
  window.tronLink = tronLink;
  window.postMessage({ message: { action: 'tronLink#initialized' } }, '*');
})();
