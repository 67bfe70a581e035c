// Injected into dapp pages by NewDappWebViewAct after dapp_evm: a small window.tronWeb whose
// signing and account calls go through the same `android` bridge (window.__dappBridge) to the
// wallet page.
(function () {
  if (!window.__dappBridge || (window.tronWeb && window.tronWeb.__freeper)) return;
  var bridge = window.__dappBridge;

  var tronWeb = {
    __freeper: true,
    ready: false,
    defaultAddress: { base58: false, hex: false },
    setAddress: function (address) {
      tronWeb.defaultAddress = { base58: address || false, hex: false };
      tronWeb.ready = !!address;
    },
    trx: {
      // Signs a transaction, or a hex message when given a string.
      sign: function (transaction) {
        return bridge.request('tron_signTransaction', [transaction]);
      },
      signMessageV2: function (message) {
        return bridge.request('tron_signMessageV2', [message]);
      },
      sendRawTransaction: function (signedTransaction) {
        return bridge.request('tron_sendRawTransaction', [signedTransaction]);
      },
      getBalance: function (address) {
        return bridge.request('tron_getBalance', [address || tronWeb.defaultAddress.base58]);
      }
    },
    request: function (args) {
      return bridge.request(args && args.method, (args && args.params) || []);
    }
  };
  window.tronWeb = tronWeb;
})();
