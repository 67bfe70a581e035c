// Injected into dapp pages by NewDappWebViewAct: an EIP-1193 provider (window.ethereum) whose
// requests go through the `android` bridge to the wallet page and whose answers come back
// through apiCall(json).
(function () {
  if (!window.__dappBridge) {
    var pending = {};
    var seq = 0;
    var previousApiCall = window.apiCall;
    window.__dappBridge = {
      // Sends {method, params} to the wallet; resolves with the answer's result.
      request: function (method, params) {
        return new Promise(function (resolve, reject) {
          var id = 'DAPP_' + Date.now() + '_' + (++seq);
          pending[id] = { resolve: resolve, reject: reject };
          var msg = {
            id: id, to: 'WALLET', refer: 'DAPP', type: 'req',
            data: { method: 'dappRequest', param: { method: method, params: params || [] } }
          };
          try {
            window.android.exec(JSON.stringify(msg));
          } catch (e) {
            delete pending[id];
            reject(e);
          }
        });
      }
    };
    // The activity calls apiCall with the wallet's answer {id, type: "res", result, error}.
    window.apiCall = function (json) {
      var res = json;
      if (typeof json === 'string') {
        try { res = JSON.parse(json); } catch (e) { return; }
      }
      var p = res && pending[res.id];
      if (!p) {
        if (typeof previousApiCall === 'function') previousApiCall(json);
        return;
      }
      delete pending[res.id];
      if (res.error) {
        var err = new Error(res.error.message || 'request failed');
        err.code = res.error.code;
        p.reject(err);
      } else {
        p.resolve(res.result);
      }
    };
  }
  if (window.ethereum && window.ethereum.__freeper) return;

  var listeners = {};
  function emit(event, value) {
    (listeners[event] || []).slice().forEach(function (fn) {
      try { fn(value); } catch (e) { console.error(e); }
    });
  }

  var provider = {
    __freeper: true,
    isMetaMask: true,
    chainId: null,
    networkVersion: null,
    selectedAddress: null,
    isConnected: function () { return true; },
    request: function (args) {
      var method = args && args.method;
      var params = (args && args.params) || [];
      return window.__dappBridge.request(method, params).then(function (result) {
        if ((method === 'eth_requestAccounts' || method === 'eth_accounts') && Array.isArray(result)) {
          var addr = result[0] || null;
          if (addr !== provider.selectedAddress) {
            provider.selectedAddress = addr;
            emit('accountsChanged', result);
          }
        } else if (method === 'eth_chainId' && result) {
          if (result !== provider.chainId) {
            provider.chainId = result;
            provider.networkVersion = String(parseInt(result, 16));
            emit('chainChanged', result);
          }
        } else if (method === 'wallet_switchEthereumChain' && params[0] && params[0].chainId) {
          provider.chainId = params[0].chainId;
          provider.networkVersion = String(parseInt(params[0].chainId, 16));
          emit('chainChanged', provider.chainId);
        }
        return result;
      });
    },
    enable: function () {
      return provider.request({ method: 'eth_requestAccounts' });
    },
    // Legacy forms: send(method, params) / send(payload, callback) and sendAsync(payload, callback).
    send: function (a, b) {
      if (typeof a === 'string') return provider.request({ method: a, params: b });
      if (typeof b === 'function') return provider.sendAsync(a, b);
      return provider.request(a);
    },
    sendAsync: function (payload, callback) {
      provider.request(payload).then(function (result) {
        callback(null, { id: payload.id, jsonrpc: '2.0', result: result });
      }, function (error) {
        callback(error, null);
      });
    },
    on: function (event, fn) {
      (listeners[event] = listeners[event] || []).push(fn);
      return provider;
    },
    removeListener: function (event, fn) {
      var list = listeners[event] || [];
      var i = list.indexOf(fn);
      if (i >= 0) list.splice(i, 1);
      return provider;
    }
  };
  provider.addListener = provider.on;
  provider.off = provider.removeListener;

  window.ethereum = provider;
  window.dispatchEvent(new Event('ethereum#initialized'));
})();
