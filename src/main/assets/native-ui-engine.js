// The native UI engine's page runtime, in its plainest working form. Native code starts one session per engine
// id; the runtime keeps it, answers hide and stop, keeps the last result native code sent, and posts the
// session's messages (ready, placement, capture, refresh) to native code through the NativeUIEngineBridge object.
globalThis.WebViewNativeUIEngineRuntime = (() => {
  const sessions = new Map();
  const post = (message) => globalThis.NativeUIEngineBridge?.postMessage(JSON.stringify(message));
  return {
    async start(params) {
      sessions.set(params.id, { params, hidden: false, last: null });
      post({ id: params.id, type: "ready" });
    },
    stop(id) {
      sessions.delete(id);
    },
    hide(id) {
      const session = sessions.get(id);
      if (!session) return false;
      session.hidden = true;
      return true;
    },
    receive(id, requestId, next, message) {
      const session = sessions.get(id);
      if (session) session.last = { requestId, next, message };
    },
    place(id, placement, token, requestId) {
      if (sessions.has(id)) post({ id, type: "placement", placement, token, requestId });
    },
    capture(id, requestId) {
      if (sessions.has(id)) post({ id, type: "capture", requestId });
    },
    refresh(id) {
      if (sessions.has(id)) post({ id, type: "refresh" });
    },
  };
})();
