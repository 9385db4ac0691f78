/*
 * Computes one derived layout value from a LayoutStateHolder on each invoke, with kind choosing
 * which value. Most style cases follow one pattern: take holder.style(), walk style, properties,
 * field, convert when needed, and fall back to holder.defaults when any link is null. Kinds 1, 2,
 * 3, 6 and 10 instead work from size state such as the image size, screen metrics and the current
 * or resolved SizePair. Kind 0 builds new instances of kinds 7, 8 and 9 over the same holder and
 * passes them as lazy suppliers into style resolution, so those values are read only on demand. In
 * kinds 3 and 10, a SizeSpec that is not SizeFill, SizeWrap or SizeFixed throws g0_2.
 */
package app.compose;

import app.callbacks2.CurrentState;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ValueStore;

import app.dispatch.RcPackage;

import app.dradenex.style.ComponentStyle;
import iap.SelectionMode;
import iap.ValueGetter;
import iap.ValueGetterCompanion;
import app.iap.Identity;

import app.layout.aspect.AspectRatio;

import partials.CornerSpec;
import components.SizeFixed;
import components.IntSize;
import components.SizeWrap;
import app.dradenex.components.ShapeSpec;
import components.SizePair;
import components.SizeSpec;
import components.TextBlock;
import components.StyleSet;
import components.SizeFill;

import partials.ComponentsSection;

import backgrounds.BackgroundStyle;
import gm.Border;
import gm.Shadow;

import app.remoteconfig.StateHolder;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

import keys.TemplateKey;

import maps.ComponentMap;

import spacing.NumberGetter;

import app.context.FormatContext;

import androidx.compose.ui.unit.Density;

import viewport.ViewportState;

import app.values.ValueResolver;

import conversions.CheckpointService;

import app.cache.CacheUtils;

import coordinates.CoordinatesUtil;

import app.executors.TextLayoutUtils;

import ids.IdHelper;

import sources.IdSource;

import androidx.compose.ui.graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;

import java.util.Map;

public final class ComposeStateSupplier implements Function0 {
    /**
     * Values 0 to 18 have their own cases; every other value, negative ones included, takes the
     * default shape branch.
     */
    public final int kind;
    /**
     * Shared source of state, styles and defaults for every kind; each invoke reads it afresh, so
     * nothing is cached in this object.
     */
    public final LayoutStateHolder holder;

    public ComposeStateSupplier(LayoutStateHolder layoutStateHolder, int i) {
        this.kind = i;
        this.holder = layoutStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueGetterCompanion factory = ValueGetterCompanion.INSTANCE;
                LayoutStateHolder holder = this.holder;
                ViewportState density = (ViewportState) holder.density.getValue();
                factory.getClass();
                // The selector is built from the current viewport state, so the resolved style
                // follows that state each time this kind runs.
                ValueGetter selector = ValueGetterCompanion.from(density);
                // Selection state, selection mode and package identifier come from new kind 7, 8
                // and 9 suppliers, so they are computed only if resolve asks; custom variables are
                // reached through a CallbackDispatcher bound to ValueStore.currentValueOrDefault,
                // and the result is cast to ComponentStyle.
                return (ComponentStyle) Identity.resolve(holder.defaults.overrides, selector, new ComposeStateSupplier(holder, 7), new ComposeStateSupplier(holder, 8),
                        new ValueResolver(new ComposeStateSupplier(holder, 9), (Map) holder.variables.invoke(),
                        new CallbackDispatcher(1, holder.customVariables.invoke(), ValueStore.class, "currentValueOrDefault",
                        "currentValueOrDefault(Ljava/lang/String;)Lkotlinx/serialization/json/JsonPrimitive;", 0, 4),
                        (FormatContext) holder.layoutState.getValue()));
            }
            case 1: {
                // Aspect ratio of the image itself
                StateHolder image = this.holder.image;
                // Example: toInt values 300 and 200 give 1.5f; a height of 0 gives Infinity
                // instead of an exception, and 0 by 0 gives NaN, because the division is done in
                // float.
                return (float) CheckpointService.toInt(((IntSize) image.getValue()).width) / (float) CheckpointService.toInt(((IntSize) image.getValue()).height);
            }
            case 2: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                ComponentsSection properties;
                SizePair size;
                // Falls back to defaults.size when the style, its properties or its size is
                // missing, so a size is never read from a broken chain.
                if (style == null || (properties = style.properties) == null || (size = properties.size) == null) {
                    size = holder.defaults.size;
                }
                IntSize image = (IntSize) holder.image.getValue();
                Density metrics = (Density) holder.screenMetrics.getValue();
                // One convertLength serves both axes by swapping arguments: the width call passes
                // width spec, height spec, image width, image height, and the height call passes
                // the same four in mirrored order, each with the current screen metrics.
                return new SizePair(LayoutStateHolder.convertLength(size.width, size.height, image.width, image.height, metrics),
                        LayoutStateHolder.convertLength(size.height, size.width, image.height, image.width, metrics));
            }
            case 3: {
                LayoutStateHolder holder = this.holder;
                StateHolder aspect = holder.imageAspectRatio;
                // imageAspectRatio is read only on the branches that return it, so other pairings
                // never touch that state.
                SizePair size = (SizePair) holder.size.getValue();
                SizeSpec height = size.height;
                SizeSpec width = size.width;
                // SizeFill height uses the image ratio with flag true when width wraps or
                // matches parent. SizeWrap height with SizeFill width uses it with flag
                // false. Two fixed sizes use their own ratio. All other known pairings return
                // null, and unknown SizeSpec types throw.
                if (height instanceof SizeFill) {
                    if (width instanceof SizeFill) {
                        return new AspectRatio(((Number) aspect.getValue()).floatValue(), true);
                    }
                    if (width instanceof SizeWrap) {
                        return new AspectRatio(((Number) aspect.getValue()).floatValue(), true);
                    }
                    if (!(width instanceof SizeFixed)) {
                        throw new g0_2(0);
                    }
                } else if (height instanceof SizeWrap) {
                    if (width instanceof SizeFill) {
                        return new AspectRatio(((Number) aspect.getValue()).floatValue(), false);
                    }
                    if (!(width instanceof SizeWrap) && !(width instanceof SizeFixed)) {
                        throw new g0_2(0);
                    }
                } else {
                    if (!(height instanceof SizeFixed)) {
                        throw new g0_2(0);
                    }
                    if (!(width instanceof SizeFill) && !(width instanceof SizeWrap)) {
                        if (!(width instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                        // Example: fixed width 200 and fixed height 100 give AspectRatio(2.0f,
                        // true); a fixed height with a fill or wrap width skips this and returns
                        // null below.
                        return new AspectRatio((float) CheckpointService.toInt(((SizeFixed) width).value) / (float) CheckpointService.toInt(((SizeFixed) height).value), true);
                    }
                }
                return null;
            }
            case 4: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                if (style != null) {
                    ComponentsSection properties = style.properties;
                    if (properties != null) {
                        TextBlock padding = properties.padding;
                        if (padding != null) {
                            // Padding from the style wins and is converted with the flag false; a
                            // null style, properties or padding falls back to defaults.padding,
                            // which is returned as stored.
                            return TextLayoutUtils.toSpacing(padding, false);
                        }
                    }
                }
                return holder.defaults.padding;
            }
            case 5: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                if (style != null) {
                    ComponentsSection properties = style.properties;
                    if (properties != null) {
                        TextBlock margin = properties.margin;
                        if (margin != null) {
                            // Mirrors the padding case for margin, using the same false flag and
                            // falling back to defaults.margin.
                            return TextLayoutUtils.toSpacing(margin, false);
                        }
                    }
                }
                return holder.defaults.margin;
            }
            case 6: {
                LayoutStateHolder holder = this.holder;
                // The result depends only on these three state values: the current size, the
                // number getter and the orientation constraints.
                return CoordinatesUtil.computeSize((SizePair) holder.size.getValue(), (NumberGetter) holder.numberGetter.getValue(), (units.Orientation) holder.constraints.getValue());
            }
            case 7:
                // Kinds 7 and 8 are the suppliers built in case 0; kind 8 maps the boolean from
                // isSelected to SELECTED or DEFAULT.
                return this.holder.selection.state();
            case 8:
                return this.holder.selection.isSelected() ? SelectionMode.SELECTED : SelectionMode.DEFAULT;
            case 9: {
                CurrentState currentState = (CurrentState) this.holder.currentState.invoke();
                if (currentState != null) {
                    RcPackage rcPackage = currentState.rcPackage;
                    if (rcPackage != null) {
                        // Null if there is no current state or it carries no package, otherwise
                        // that package's identifier; this is the kind 9 supplier handed to
                        // ValueResolver.
                        return rcPackage.identifier;
                    }
                }
                return null;
            }
            case 10: {
                // Unlike kind 3 this reads resolvedSize and never uses the image ratio: only a
                // fixed width with a fixed height produces an AspectRatio, every fill or wrap
                // pairing returns null, and unknown SizeSpec types throw.
                SizePair size = (SizePair) this.holder.resolvedSize.getValue();
                SizeSpec height = size.height;
                if (height instanceof SizeFixed) {
                    SizeSpec width = size.width;
                    if (!(width instanceof SizeFill) && !(width instanceof SizeWrap)) {
                        if (!(width instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                        // Example: fixed width 100 over fixed height 400 gives AspectRatio(0.25f,
                        // true); the flag is true on this path.
                        return new AspectRatio((float) CheckpointService.toInt(((SizeFixed) width).value) / (float) CheckpointService.toInt(((SizeFixed) height).value), true);
                    }
                } else if (!(height instanceof SizeFill) && !(height instanceof SizeWrap)) {
                    throw new g0_2(0);
                }
                return null;
            }
            case 11: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                Shape shape;
                if (style != null) {
                    ComponentsSection properties = style.properties;
                    if (properties != null) {
                        ShapeSpec shapeSpec = properties.shape;
                        if (shapeSpec != null) {
                            // toShape may yield null, and then the default shape is used, the same
                            // as when style, properties or shape is missing.
                            shape = CacheUtils.toShape(shapeSpec);
                            if (shape != null) {
                                return shape;
                            }
                        }
                    }
                }
                shape = holder.defaults.shape;
                return shape;
            }
            case 12: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                BackgroundStyle background;
                if (style != null) {
                    // Background, border and shadow (this kind and the next two) are read straight
                    // from the style with no properties step and no conversion, falling back to
                    // the matching default when the style or the field is null.
                    background = style.background;
                    if (background != null) {
                        return background;
                    }
                }
                background = holder.defaults.background;
                return background;
            }
            case 13: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                Border border;
                if (style != null) {
                    border = style.border;
                    if (border != null) {
                        return border;
                    }
                }
                border = holder.defaults.border;
                return border;
            }
            case 14: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                Shadow shadow;
                if (style != null) {
                    shadow = style.shadow;
                    if (shadow != null) {
                        return shadow;
                    }
                }
                shadow = holder.defaults.shadow;
                return shadow;
            }
            case 15: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                if (style != null) {
                    ComponentsSection properties = style.properties;
                    if (properties != null) {
                        CornerSpec corners = properties.corners;
                        if (corners != null) {
                            // Style corners are converted with CheckpointService.toCorners;
                            // default corners are returned as stored.
                            return CheckpointService.toCorners(corners);
                        }
                    }
                }
                return holder.defaults.corners;
            }
            case 16: {
                LayoutStateHolder holder = this.holder;
                // The key is derived from the current locale source and is used in both the
                // style's image map and the defaults' map.
                String key = IdHelper.keyOf((IdSource) holder.locale.invoke());
                ComponentStyle style = holder.style();
                StyleSet image;
                if (style != null) {
                    ComponentMap styleImages = style.images;
                    if (styleImages != null) {
                        // The map's defaultValue is computed even when the key is present, because
                        // Java evaluates both arguments first; a null result from either source
                        // sends control on to the default images.
                        image = (StyleSet) styleImages.getOrDefault(new TemplateKey(key), styleImages.defaultValue.getValue());
                        if (image != null) {
                            return image;
                        }
                    }
                }
                ComponentMap defaultImages = holder.defaults.images;
                // No further fallback: if the default map has neither the key nor a non-null
                // defaultValue, null is returned.
                image = (StyleSet) defaultImages.getOrDefault(new TemplateKey(key), defaultImages.defaultValue.getValue());
                return image;
            }
            case 17: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                ComponentsSection properties;
                Boolean visible;
                boolean booleanValue;
                // Any missing link uses defaults.visible; the primitive result is boxed to Boolean
                // on return.
                if (style != null && (properties = style.properties) != null && (visible = properties.visible) != null) {
                    booleanValue = visible;
                } else {
                    booleanValue = holder.defaults.visible;
                }
                return booleanValue;
            }
            case 18: {
                // Prefers the dark variant when dark mode is on
                LayoutStateHolder holder = this.holder;
                StateHolder themedImage = holder.themedImage;
                IntSize image;
                // darkMode is unboxed, so a null state value would throw NullPointerException; a
                // null dark variant falls through to the light one.
                if ((Boolean) holder.darkMode.getValue()) {
                    image = ((StyleSet) themedImage.getValue()).dark;
                    if (image != null) {
                        return image;
                    }
                }
                image = ((StyleSet) themedImage.getValue()).light;
                // With dark mode off, the light image is returned even when it is null.
                return image;
            }
            default: {
                Shape shape = (Shape) this.holder.shape.getValue();
                // A null shape state becomes RectangleShape, so this kind never returns null.
                return shape == null ? RectangleShape.INSTANCE : shape;
            }
        }
    }
}
