/*
 * Lets one class fill many single-method callback roles, with the int given at construction
 * picking the branch in b, apply and f. apply does most of the work: it converts CueInfo objects
 * to and from Bundles (kinds 19 and 18, which share keys and span type codes 1 to 4), reads
 * ResultHolder fields, encodes messages to bytes, and by default serialises a protobuf
 * MessageLite. b and get look up media classes by reflection, f picks a registrar factory, and the
 * other callbacks forward to one static call or do nothing.
 */
package com.mbridge.msdk.config.component.log;

import activityresult.ActivityResult;
import activityresult.ValueConsumer;

import alignment.OffsetComputer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import cancellation.Cancelable;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.mbridge.msdk.tracker.e_2;
import com.mbridge.msdk.tracker.f_2;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import cue.ClickSpan;
import cue.CueInfo;
import cue.RulesSerializer;
import cue.SpanKeys;
import cue.StyleSpan;
import cue.UnderlineSpan;

import androidx.compose.ui.unit.LayoutDirection;

import encoding.ProtoEncoder;

import extractor.Extractor;

import functions.ExtractorProvider;
import functions.Transform;

import holders.ResultHolder;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import proto.ProtoMessage;

import serialization.TaskSerializer;

import supplier.ValueSupplier;

import values.NullableValue;

/**
 * 多用途回调实现，具体行为由 a 的取值决定。
 */
public final class a_2 implements f_2, ValueConsumer, h.b_2, Transform, ValueSupplier, OffsetComputer, Cancelable, ExtractorProvider, sg.f_2 {
    /**
     * Selects the behaviour of b, apply and f (the component factory). LogCpt creates this with 0, which
     * reaches the default branches.
     */
    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    public a_2(Extractor extractor, int kind) {
        a = kind;
    }

    /**
     * Kind 24 calls the static isAvailable on the FLAC library class and returns the int-taking
     * FlacExtractor constructor only when it answers Boolean.TRUE, otherwise null. Every other
     * kind returns the no-argument MidiExtractor constructor. A missing class surfaces as
     * ClassNotFoundException and a failure inside isAvailable as InvocationTargetException, both
     * left to the caller.
     */
    public Constructor b()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        switch (this.a) {
            case 24:
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                                .asSubclass(Extractor.class)
                                .getConstructor(int.class)
                        : null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(Extractor.class)
                        .getConstructor();
        }
    }

    /**
     * Always true, since LogCpt.h returns the result of LogCpt's private a, which is true for
     * every request, null included.
     */
    @Override
    public final boolean a(e_2 request) {
        return LogCpt.h(request);
    }

    /**
     * Input that is not an ExecutorService fails with ClassCastException; shutdown lets submitted
     * tasks finish but accepts no new ones.
     */
    @Override
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Kinds 3 and 4 read value and extra from a ResultHolder, 5 and 6 return the input unchanged,
     * and any unlisted kind, such as the 0 LogCpt uses, casts to MessageLite, so other input types
     * fail with ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.a;
        switch (kind) {
            case 3:
                return ((ResultHolder) obj).value;
            case 4:
                return ((ResultHolder) obj).extra;
            case 5:
                NullableValue nullableValue = (NullableValue) obj;
                return nullableValue == null ? null : nullableValue;
            case 6:
                NullableValue candidate = (NullableValue) obj;
                return candidate == null ? null : candidate;
            case 17:
                ProtoMessage protoMessage = (ProtoMessage) obj;
                TaskSerializer taskSerializer = TaskSerializer.instance;
                // getClass acts only as a null check, throwing NullPointerException before
                // encoding if TaskSerializer.instance is null; the encoded result is then turned
                // into UTF-8 bytes.
                taskSerializer.getClass();
                return ProtoEncoder.INSTANCE.encode(protoMessage).getBytes(Charset.forName("UTF-8"));
            case 18:
                // Rebuilds a CueInfo from a Bundle written by kind 19. Spans are re-applied over a
                // SpannableString copy of the text by type code: 1 RulesSerializer, 2 StyleSpan, 3
                // UnderlineSpan, 4 ClickSpan; a missing type reads as -1 and, like any other
                // unknown code, is skipped.
                Bundle bundle = (Bundle) obj;
                CharSequence charSequence = bundle.getCharSequence(CueInfo.KEY_TEXT);
                if (charSequence != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(CueInfo.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString valueOf = SpannableString.valueOf(charSequence);
                        charSequence = valueOf;
                        Iterator it = parcelableArrayList.iterator();
                        while (it.hasNext()) {
                            Bundle spanBundle = (Bundle) it.next();
                            int start = spanBundle.getInt(SpanKeys.KEY_START);
                            int end = spanBundle.getInt(SpanKeys.KEY_END);
                            int flags = spanBundle.getInt(SpanKeys.KEY_FLAGS);
                            int type = spanBundle.getInt(SpanKeys.KEY_TYPE, -1);
                            Bundle data = spanBundle.getBundle(SpanKeys.KEY_DATA);
                            if (type == 1) {
                                // Types 1, 2 and 4 need a data Bundle: getClass throws
                                // NullPointerException if KEY_DATA was missing, and requireNonNull
                                // does the same for a missing name or URL.
                                data.getClass();
                                valueOf.setSpan(new RulesSerializer(Objects.requireNonNull(data.getString(RulesSerializer.KEY_NAME)), data.getInt(RulesSerializer.KEY_VALUE)), start, end, flags);
                            } else if (type == 2) {
                                data.getClass();
                                valueOf.setSpan(new StyleSpan(data.getInt(StyleSpan.KEY_STYLE), data.getInt(StyleSpan.KEY_COLOR), data.getInt(StyleSpan.KEY_FLAGS)), start, end, flags);
                            } else if (type != 3) {
                                if (type == 4) {
                                    data.getClass();
                                    valueOf.setSpan(new ClickSpan(Objects.requireNonNull(data.getString(ClickSpan.KEY_URL))), start, end, flags);
                                }
                            } else {
                                valueOf.setSpan(new UnderlineSpan(), start, end, flags);
                            }
                        }
                    }
                } else {
                    charSequence = null;
                }
                Layout.Alignment serializedAlignment = (Layout.Alignment) bundle.getSerializable(CueInfo.KEY_ALIGNMENT);
                Layout.Alignment textAlignment = serializedAlignment != null ? serializedAlignment : null;
                Layout.Alignment serializedLineAlignment = (Layout.Alignment) bundle.getSerializable(CueInfo.KEY_LINE_ALIGNMENT);
                Layout.Alignment lineAlignment = serializedLineAlignment != null ? serializedLineAlignment : null;
                // An image wins over text: a parcelled Bitmap or bytes under KEY_BITMAP_BYTES
                // clear charSequence, so the cue carries one or the other. Bytes that
                // BitmapFactory cannot decode give a null bitmap yet still clear the text.
                Bitmap bitmap = bundle.getParcelable(CueInfo.KEY_BITMAP);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(CueInfo.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        charSequence = null;
                    } else {
                        bitmap = null;
                    }
                } else {
                    charSequence = null;
                }
                // line and lineType are read only as a pair: if either key is missing both keep
                // their unset markers, -3.4028235E38f (negative Float.MAX_VALUE) and
                // Integer.MIN_VALUE. shadowSize and shadowType below follow the same pairing.
                String lineKey = CueInfo.KEY_LINE;
                boolean containsKey = bundle.containsKey(lineKey);
                float line = -3.4028235E38f;
                int lineType = Integer.MIN_VALUE;
                if (containsKey) {
                    String lineTypeKey = CueInfo.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        float lineValue = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                        line = lineValue;
                    }
                }
                // Each remaining optional float falls back to -3.4028235E38f and each int to
                // Integer.MIN_VALUE, except outline size 0.0f and default color 0.
                String positionKey = CueInfo.KEY_POSITION;
                int position = bundle.containsKey(positionKey) ? bundle.getInt(positionKey) : Integer.MIN_VALUE;
                String positionFractionKey = CueInfo.KEY_POSITION_FRACTION;
                float positionFraction = bundle.containsKey(positionFractionKey) ? bundle.getFloat(positionFractionKey) : -3.4028235E38f;
                String shadowColorKey = CueInfo.KEY_SHADOW_COLOR;
                int shadowColor = bundle.containsKey(shadowColorKey) ? bundle.getInt(shadowColorKey) : Integer.MIN_VALUE;
                String shadowSizeKey = CueInfo.KEY_SHADOW_SIZE;
                float shadowSize = -3.4028235E38f;
                int shadowType = Integer.MIN_VALUE;
                if (bundle.containsKey(shadowSizeKey)) {
                    String shadowTypeKey = CueInfo.KEY_SHADOW_TYPE;
                    if (bundle.containsKey(shadowTypeKey)) {
                        shadowSize = bundle.getFloat(shadowSizeKey);
                        shadowType = bundle.getInt(shadowTypeKey);
                    }
                }
                String shadowOffsetKey = CueInfo.KEY_SHADOW_OFFSET;
                float shadowOffset = bundle.containsKey(shadowOffsetKey) ? bundle.getFloat(shadowOffsetKey) : -3.4028235E38f;
                String shadowRadiusKey = CueInfo.KEY_SHADOW_RADIUS;
                float shadowRadius = bundle.containsKey(shadowRadiusKey) ? bundle.getFloat(shadowRadiusKey) : -3.4028235E38f;
                String backgroundColorKey = CueInfo.KEY_BACKGROUND_COLOR;
                int backgroundColor = -16777216;
                boolean hasBackgroundColor = bundle.containsKey(backgroundColorKey);
                if (hasBackgroundColor) {
                    backgroundColor = bundle.getInt(backgroundColorKey);
                }
                // backgroundEnabled can be true only when KEY_BACKGROUND_COLOR is present; a
                // bundle with the flag set but no color gives false and keeps -16777216.
                boolean backgroundEnabled = hasBackgroundColor && bundle.getBoolean(CueInfo.KEY_BACKGROUND_ENABLED, false);
                String outlineColorKey = CueInfo.KEY_OUTLINE_COLOR;
                int outlineColor = bundle.containsKey(outlineColorKey) ? bundle.getInt(outlineColorKey) : Integer.MIN_VALUE;
                String outlineSizeKey = CueInfo.KEY_OUTLINE_SIZE;
                float outlineSize = bundle.containsKey(outlineSizeKey) ? bundle.getFloat(outlineSizeKey) : 0.0f;
                String defaultColorKey = CueInfo.KEY_DEFAULT_COLOR;
                int defaultColor = bundle.containsKey(defaultColorKey) ? bundle.getInt(defaultColorKey) : 0;
                // Arguments follow the constructor's order, which puts shadowType before
                // shadowSize and backgroundEnabled before backgroundColor; swapping same-typed
                // neighbours such as lineType and position would still compile but mix up fields.
                return new CueInfo(charSequence, textAlignment, lineAlignment, bitmap, line, lineType, position, positionFraction, shadowColor, shadowType, shadowSize, shadowOffset, shadowRadius, backgroundEnabled, backgroundColor, outlineColor, outlineSize, defaultColor);
            case 19:
                // Writes a CueInfo to a Bundle that kind 18 reads back. Spans are gathered one
                // class at a time, so the list holds every RulesSerializer span, then StyleSpan,
                // UnderlineSpan and ClickSpan, tagged 1 to 4, with a data bundle for all but
                // underline; KEY_SPANS is left out when the text is not Spanned or has none of
                // these spans.
                CueInfo cueInfo = (CueInfo) obj;
                Bitmap cueBitmap = cueInfo.bitmap;
                Bundle cueBundle = new Bundle();
                CharSequence text = cueInfo.text;
                if (text != null) {
                    cueBundle.putCharSequence(CueInfo.KEY_TEXT, text);
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        String startKey = SpanKeys.KEY_START;
                        ArrayList spanList = new ArrayList();
                        for (RulesSerializer rulesSerializer : spanned.getSpans(0, spanned.length(), RulesSerializer.class)) {
                            rulesSerializer.getClass();
                            Bundle spanData = new Bundle();
                            spanData.putString(RulesSerializer.KEY_NAME, rulesSerializer.name);
                            spanData.putInt(RulesSerializer.KEY_VALUE, rulesSerializer.value);
                            spanList.add(SpanKeys.createSpanBundle(spanned, rulesSerializer, 1, spanData));
                        }
                        for (StyleSpan styleSpan : spanned.getSpans(0, spanned.length(), StyleSpan.class)) {
                            styleSpan.getClass();
                            Bundle spanData = new Bundle();
                            spanData.putInt(StyleSpan.KEY_STYLE, styleSpan.style);
                            spanData.putInt(StyleSpan.KEY_COLOR, styleSpan.color);
                            spanData.putInt(StyleSpan.KEY_FLAGS, styleSpan.flags);
                            spanList.add(SpanKeys.createSpanBundle(spanned, styleSpan, 2, spanData));
                        }
                        for (UnderlineSpan underlineSpan : spanned.getSpans(0, spanned.length(), UnderlineSpan.class)) {
                            spanList.add(SpanKeys.createSpanBundle(spanned, underlineSpan, 3, null));
                        }
                        for (ClickSpan clickSpan : spanned.getSpans(0, spanned.length(), ClickSpan.class)) {
                            clickSpan.getClass();
                            Bundle spanData = new Bundle();
                            spanData.putString(ClickSpan.KEY_URL, clickSpan.url);
                            spanList.add(SpanKeys.createSpanBundle(spanned, clickSpan, 4, spanData));
                        }
                        if (!spanList.isEmpty()) {
                            cueBundle.putParcelableArrayList(CueInfo.KEY_SPANS, spanList);
                        }
                    }
                }
                // Every scalar is written, unset markers included, so reading back always finds
                // KEY_LINE and KEY_LINE_TYPE together and restores them as a pair.
                cueBundle.putSerializable(CueInfo.KEY_ALIGNMENT, cueInfo.alignment);
                cueBundle.putSerializable(CueInfo.KEY_LINE_ALIGNMENT, cueInfo.lineAlignment);
                cueBundle.putFloat(CueInfo.KEY_LINE, cueInfo.line);
                cueBundle.putInt(CueInfo.KEY_LINE_TYPE, cueInfo.lineType);
                cueBundle.putInt(CueInfo.KEY_POSITION, cueInfo.position);
                cueBundle.putFloat(CueInfo.KEY_POSITION_FRACTION, cueInfo.positionFraction);
                cueBundle.putInt(CueInfo.KEY_SHADOW_COLOR, cueInfo.shadowColor);
                cueBundle.putInt(CueInfo.KEY_SHADOW_TYPE, cueInfo.shadowType);
                cueBundle.putFloat(CueInfo.KEY_SHADOW_SIZE, cueInfo.shadowSize);
                cueBundle.putFloat(CueInfo.KEY_SHADOW_OFFSET, cueInfo.shadowOffset);
                cueBundle.putFloat(CueInfo.KEY_SHADOW_RADIUS, cueInfo.shadowRadius);
                cueBundle.putBoolean(CueInfo.KEY_BACKGROUND_ENABLED, cueInfo.backgroundEnabled);
                cueBundle.putInt(CueInfo.KEY_BACKGROUND_COLOR, cueInfo.backgroundColor);
                cueBundle.putInt(CueInfo.KEY_OUTLINE_COLOR, cueInfo.outlineColor);
                cueBundle.putFloat(CueInfo.KEY_OUTLINE_SIZE, cueInfo.outlineSize);
                cueBundle.putInt(CueInfo.KEY_DEFAULT_COLOR, cueInfo.defaultColor);
                // The bitmap is stored as PNG bytes, not as a parcelled Bitmap; PNG is lossless so
                // the quality 0 has no effect, and checkState fails if compress returns false.
                if (cueBitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    app.checks.Checks.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    cueBundle.putByteArray(CueInfo.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return cueBundle;
            case 20:
                // Only -9223372036854775807L (Long.MIN_VALUE + 1) maps to 0; every other value,
                // Long.MIN_VALUE included, is returned boxed as it is.
                long value = ((ResultHolder) obj).value;
                return Long.valueOf(value == -9223372036854775807L ? 0L : value);
            default:
                return ((com.google.protobuf.MessageLite) obj).toByteArray();
        }
    }

    /**
     * Does nothing, so cancelling through this object has no effect.
     */
    @Override
    public void cancel() {
    }

    @Override
    public final int computeOffset(int size, LayoutDirection layoutDirection) {
        // The factor is 1 + (-1) = 0 for LayoutDirection.Ltr and 1 + 1 = 2 otherwise, times size /
        // 2; for size 7 that gives 0 in Ltr and 2 × 3.5 = 7 in Rtl.
        return Math.round((1 + (layoutDirection != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (size / 2.0f));
    }

    @Override
    public final Object f(a7.p_2 componentContainer) {
        // Kind 23 uses AbtRegistrar.a, kinds 26 and 27 use TransportRegistrar.c and b, and every
        // other kind, the 0 LogCpt passes included, falls to TransportRegistrar.a.
        switch (this.a) {
            case 23:
                return AbtRegistrar.a(componentContainer);
            case 26:
                return TransportRegistrar.c(componentContainer);
            case 27:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public final Object get() {
        // Returns the Class object itself, not an instance; any exception from the lookup is
        // rethrown as IllegalStateException with the cause attached.
        try {
            return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Input that is not an ActivityResult fails here with ClassCastException before anything
        // is forwarded.
        FullScreenWebViewDisplay.i((ActivityResult) obj);
    }
}
