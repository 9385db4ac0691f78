/*
 * Adapts one object to many single-method callback interfaces. Each instance stores a target and a
 * variant number, and each interface method casts the target to the type that method needs and
 * forwards the call, often to a static helper that takes the target first. Where several target
 * types share one method, the variant picks the cast and helper, and the default branch takes
 * every unlisted value. Calling a method meant for a different target type fails with
 * ClassCastException. The browser result callback reads a session's listener of this same type and
 * treats its target as the browser plugin.
 */
package media.loading;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.applovin.impl.m5_2;
import com.applovin.shadow.okhttp3.internal.Util;
import com.capacitorjs.plugins.browser.BrowserControllerActivity;
import com.capacitorjs.plugins.browser.BrowserPlugin;
import com.getcapacitor.community.safearea.SafeAreaPlugin;
import com.getcapacitor.plugin.SystemBars;
import com.google.firebase.storage.StorageRegistrar;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.Ea;
import com.ironsource.H;
import com.ironsource.Hf;
import com.ironsource.Jc;
import com.ironsource.Q5;
import com.ironsource.S2;
import com.ironsource.U2;
import com.ironsource.fg_2;
import com.ironsource.gg_2;
import com.ironsource.kc_2;
import com.ironsource.o9_2;
import com.ironsource.u6_2;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import app.paywall5.ErrorCode2;
import app.paywall5.OfferPayload;

import com.google.common.collect.ImmutableList;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DelegatingListener implements functions.Transform, com.applovin.impl.sdk.d_2.b_2, com.getcapacitor.n_2, webmessage.MessageListener, OfferPayload, sg.f_2, U2, Hf.a_2, D, fg_2, Jc, com.mbridge.msdk.config.activity.backdispatcher.b_2, sei.SeiListener, activityresult.ValueConsumer, selection.TrackInfoFactory, EventListener.Factory, h.b_2, app.task2.Resolver, com.mbridge.msdk.config.component.info.provider.listener.a_2 {
    /**
     * Picks which cast and helper a multi-target method uses, and methods with a single target
     * ignore it. The values tested here are 5, 6, 10, 11, 13 and 19.
     */
    public final int variant;

    /**
     * Receiver of every forwarded call. Its runtime type must match the cast in whichever method
     * is invoked, so one instance serves one callback role.
     */
    public final Object target;

    public DelegatingListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.ironsource.D
    public final A a(B adSession, H adSessionContext) {
        // Variants 10 and 13 choose their own target types, and any other value is treated as the
        // third type.
        switch (this.variant) {
            case 10:
                return S2.l((S2) this.target, adSession, adSessionContext);
            case 13:
                return kc_2.l((kc_2) this.target, adSession, adSessionContext);
            default:
                return u6_2.c((u6_2) this.target, adSession, adSessionContext);
        }
    }

    /**
     * Appends each consumed item to the target list builder, which keeps insertion order. The item
     * must be an items.Item or the cast fails.
     */
    @Override
    public void accept(Object item) {
        ((ImmutableList.Builder) this.target).add((items.Item) item);
    }

    @Override
    public Object apply(Object value) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.e_2) this.target, (m5_2) value);
    }

    @Override
    public void b(Boolean granted) {
        PermissionRequest request = (PermissionRequest) this.target;
        // Unboxing means a null answer throws NullPointerException. True grants every resource the
        // request asked for, and false denies the whole request.
        if (granted) {
            request.grant(request.getResources());
            return;
        }
        request.deny();
    }

    @Override
    public void consume(long presentationTimeUs, app.task2.ParsableByteArray seiBuffer) {
        // The SEI payload goes to CaptionSupport together with the target handler's outputs and
        // the sample's presentation time.
        extract.CaptionSupport.consume(presentationTimeUs, seiBuffer, ((captions.SeiHandler) this.target).outputs);
    }

    @Override
    public void cancel() {
        Q5.b((ScheduledFuture) this.target);
    }

    @Override
    public EventListener create(Call call) {
        // OkHttp asks the factory once per call, and each call is passed with the same shared
        // target listener to the helper that produces the returned listener.
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public int selectIndex(int index, spec.Spec details) {
        switch (this.variant) {
            // Variant 19 looks up by index alone and ignores details. Every other variant also
            // passes details to a SpecLookup target. Both start from 0.
            case 19:
                return ((select.OffsetLookup) this.target).lookup(0, index);
            default:
                return ((select.SpecLookup) this.target).lookup(0, index, details);
        }
    }

    @Override
    public Object f(a7.p_2 container) {
        return StorageRegistrar.a((StorageRegistrar) this.target, container);
    }

    @Override
    public void onActivityResult(Object resultObject) {
        BrowserControllerActivity activity = (BrowserControllerActivity) this.target;
        result.ActivityResultData resultData = (result.ActivityResultData) resultObject;
        browser.BrowserSession browserSession = activity.c;
        // compareAndSet lets only the first finishing path notify the plugin, so a session is
        // never reported twice. The activity is finished either way.
        if (browserSession != null && browserSession.finishNotified.compareAndSet(false, true)) {
            DelegatingListener listener = browserSession.listener;
            // A session without a listener is still marked as notified but sends no event.
            if (listener != null) {
                ((BrowserPlugin) listener.target).onBrowserEvent(2);
            }
        }
        activity.finish();
    }

    @Override
    public void onPostMessage(WebView view, webmessage.Message message, Uri sourceOrigin, boolean isMainFrame, webmessage.ReplyProxy replyProxy) {
        com.getcapacitor.x_2 bridgeInterface = (com.getcapacitor.x_2) this.target;
        // Only main-frame messages reach the bridge, and their reply proxy replaces the stored one
        // after posting. Subframe messages are logged and dropped, leaving the stored proxy as it
        // was.
        if (isMainFrame) {
            bridgeInterface.postMessage(message.getData());
            bridgeInterface.d = replyProxy;
            return;
        }
        logging.Logger.log("Plugin execution is allowed in Main Frame only");
    }

    @Override
    public ErrorCode2 onApplyWindowInsets(View view, ErrorCode2 insets) {
        switch (this.variant) {
            // Variants 5 and 6 pick the first two inset handlers, and any other value uses the
            // third target type. The returned insets are whatever the chosen helper yields.
            case 5:
                return SafeAreaPlugin.f((SafeAreaPlugin) this.target, view, insets);
            case 6:
                return SystemBars.c((SystemBars) this.target, view, insets);
            default:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, insets);
        }
    }

    @Override
    public S2 a_6(boolean enabled) {
        return Ea.b((Ea) this.target, enabled);
    }

    @Override
    public void a() {
        VCCpt.i((VCCpt) this.target);
    }

    @Override
    public void a(com.applovin.impl.sdk.d_2.a_2 state) {
        com.applovin.impl.sdk.e_2.d((com.applovin.impl.sdk.e_2) this.target, state);
    }

    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a_2.a((com.mbridge.msdk.config.component.info.provider.a_2) this.target,
                map);
    }

    @Override
    public void a(functions.Action action) {
        switch (this.variant) {
            // Variant 11 passes the target to one helper, and any other variant casts it to an
            // Android Handler and uses a second helper.
            case 11:
                gg_2.d((com.ironsource.environment.thread.b_2) this.target, action);
                return;
            default:
                gg_2.f((Handler) this.target, action);
                return;
        }
    }

    @Override
    public void a(boolean enabled) {
        o9_2.b((o9_2) this.target, enabled);
    }

    @Override
    public ImmutableList createTrackInfos(int rendererIndex, media.common.TrackGroupInfo group, int[] support) {
        selection.SelectionParameters parameters = (selection.SelectionParameters) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Builds one TrackInfo per track, pairing index i with support[i], so support must hold at
        // least group.length entries. Example: a group of length 3 yields infos for tracks 0, 1
        // and 2.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new selection.TrackInfo(rendererIndex, group, trackIndex, parameters, support[trackIndex]));
        }
        return builder.build();
    }
}
