/*
 * Lazily produces one default value per kind: invoke switches on the kind fixed at construction.
 * It returns a JSON descriptor, a shared singleton, a constant string or boxed value, a newly
 * built object, or a new Compose mutable state. The provider holds no state besides kind, so one
 * instance can be invoked repeatedly. Cases using new or mutableStateOf give a distinct object on
 * each call, while the others hand back the same value.
 */
package app.schema;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.PurchaseProvider;
import app.graphics.GraphicsValue;
import app.layout.DefaultSettings;
import app.layout.IndexHolder;
import app.layout.LayoutLocals;
import app.layout.OfferingsSource;
import app.material.BooleanDefaults;
import app.material.EmptyHolder;
import app.material.FalseFlags;
import app.material.FloatConstants;
import app.material.FloatDefaults;
import app.material.FloatRange;
import app.material.ListHolder;
import app.material.MapHolder;
import app.material.MaterialLocals;
import app.material.NumberHolder;
import app.material.NumberHolder2;
import app.material.TrueFlags;
import app.material.ZeroFloats;
import app.theme.CachedCapture;
import app.theme.DefaultKeys;
import app.units.SizeLimit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.Date;

// One deferred value factory per kind; some kinds only read a static field before returning.
public final class DefaultsProvider implements Function0 {
    /**
     * Selects the branch in invoke; it is not range-checked, so any kind outside 0 to 28, negative
     * ones included, reaches the default branch.
     */
    public final int kind;

    public DefaultsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 return serial descriptors taken from the JSON module's singleton
                // serializers, not the serializers themselves.
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 1:
                // The literal serializer is private to the JSON module; the element tree hands its descriptor out.
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 2:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 3:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 4:
                {
                    // the read initialises the holder class
                    ProvidableCompositionLocal local = LayoutLocals.local;
                    return OfferingsSource.INSTANCE;
                }
            case 5:
                return new DefaultSettings();
            case 6:
                return new IndexHolder(0);
            case 7:
                return "storefrontCacheKey";
            case 8:
                return "initialStorefrontLoadTrackedCacheKey";
            case 9:
                // Builds a new enum serializer on every call from the given serial name and all
                // PurchaseProvider constants in declaration order.
                return EnumsKt.createSimpleEnumSerializer("com.revenuecat.purchases.PurchasesAreCompletedBy", PurchaseProvider.values());
            case 10:
                {
                    // The float read here is discarded; the result is always ZeroFloats.INSTANCE.
                    float value = FloatConstants.value;
                    return ZeroFloats.INSTANCE;
                }
            case 11:
                // The first argument is -Float.MAX_VALUE, the lowest finite float, paired with two
                // zeros.
                return new FloatRange(-3.4028235E38F, 0.0F, 0.0F);
            case 12:
                {
                    // Kinds 12 and 13 read the same MaterialLocals.local before returning
                    // different singletons.
                    ProvidableCompositionLocal local = MaterialLocals.local;
                    return NumberHolder.INSTANCE;
                }
            case 13:
                {
                    ProvidableCompositionLocal local = MaterialLocals.local;
                    return NumberHolder2.INSTANCE;
                }
            case 14:
                // Unlike the neighbouring boolean kinds, this value comes from a call rather than
                // a fixed constant.
                return BooleanDefaults.defaultValue();
            case 15:
                {
                    // Reads a static into an unused local; only the constant Boolean after it is
                    // returned.
                    StaticProvidableCompositionLocal local = BooleanDefaults.local;
                    return Boolean.TRUE;
                }
            case 16:
                // Autoboxed to a Float because invoke returns Object.
                return 1.0F;
            case 17:
                {
                    GraphicsValue value = TrueFlags.value;
                    return Boolean.TRUE;
                }
            case 18:
                // Kinds 18 and 23 both build a new SizeLimit, with 48 and 0 respectively.
                return new SizeLimit(48);
            case 19:
                {
                    StaticProvidableCompositionLocal local = FalseFlags.local;
                    return Boolean.FALSE;
                }
            case 20:
                return EmptyHolder.INSTANCE;
            case 21:
                return new MapHolder();
            case 22:
                return new ListHolder();
            case 23:
                return new SizeLimit(0);
            case 24:
                return CachedCapture.INSTANCE;
            case 25:
                {
                    float value = FloatDefaults.value;
                    return Boolean.TRUE;
                }
            case 26:
                {
                    TextStyle displayLarge = DefaultKeys.displayLarge;
                    TextStyle displayMedium = DefaultKeys.displayMedium;
                    TextStyle displaySmall = DefaultKeys.displaySmall;
                    TextStyle headlineLarge = DefaultKeys.headlineLarge;
                    TextStyle headlineMedium = DefaultKeys.headlineMedium;
                    TextStyle headlineSmall = DefaultKeys.headlineSmall;
                    TextStyle titleLarge = DefaultKeys.titleLarge;
                    TextStyle titleMedium = DefaultKeys.titleMedium;
                    TextStyle titleSmall = DefaultKeys.titleSmall;
                    TextStyle bodyLarge = DefaultKeys.bodyLarge;
                    TextStyle bodyMedium = DefaultKeys.bodyMedium;
                    TextStyle bodySmall = DefaultKeys.bodySmall;
                    TextStyle labelLarge = DefaultKeys.labelLarge;
                    TextStyle labelMedium = DefaultKeys.labelMedium;
                    TextStyle labelSmall = DefaultKeys.labelSmall;
                    // the same fifteen values fill both halves of the argument list
                    return new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                            headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                            labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge,
                            headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium,
                            bodySmall, labelLarge, labelMedium, labelSmall);
                }
            case 27:
                // Captures the current time at each call, so two invokes of kind 27 can give
                // different dates.
                return new Date();
            case 28:
                // A fresh state holder per call, starting at the empty string; the default branch
                // does the same starting at false.
                return RuntimeKt.mutableStateOf("");
            default:
                return RuntimeKt.mutableStateOf(Boolean.FALSE);
        }
    }
}
