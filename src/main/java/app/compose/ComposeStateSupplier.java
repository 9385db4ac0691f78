package app.compose;

import app.callbacks2.CurrentState;
import app.callbacks.MethodReference;
import app.callbacks2.ValueStore;

import app.dispatch.RcPackage;

import app.dradenex.style.ComponentStyle;
import app.dradenex.style.SelectionState;
import app.dradenex.style.Selector;
import app.dradenex.style.SelectorFactory;
import app.dradenex.style.StyleResolver;

import app.layout.aspect.AspectRatio;

import app.dradenex.components.CornerSpec;
import app.dradenex.components.FixedSize;
import app.dradenex.components.ImageSource;
import app.dradenex.components.MatchParent;
import app.dradenex.components.ShapeSpec;
import app.dradenex.components.SizePair;
import app.dradenex.components.SizeSpec;
import app.dradenex.components.Spacing;
import app.dradenex.components.ThemedImage;
import app.dradenex.components.WrapContent;

import app.dradenex.properties.ComponentProperties;

import app.dradenex.effects.BackgroundStyle;
import app.dradenex.effects.BorderStyle;
import app.dradenex.effects.ShadowStyle;

import app.remoteconfig.StateHolder;

import androidx.fragment.app.UnmatchedBranchException;

import app.functions.Function0;

import app.keys.MapKey;

import app.maps.ValueMap;

import app.helpers.NumberGetter;

import app.units.Constraints;
import app.units.LayoutState;
import app.units.ScreenMetrics;

import app.window.Density;

import app.variables.MergedSource;

import app.numbers.CheckpointService;

import app.cache.CacheUtils;

import app.geometry.CoordinatesUtil;

import app.executors.TextLayoutUtils;

import app.locale.KeyUtils;

import app.intl.LocaleInfo;

import app.graphics.Shape;
import app.graphics.Shapes;

import java.util.Map;

/**
 * Each instance computes one derived property of a LayoutStateHolder, chosen by kind. Most kinds
 * prefer the resolved style's value and fall back to holder.defaults. Kinds 7, 8 and 9 are the
 * inputs used by the style resolution in kind 0.
 */
public final class ComposeStateSupplier implements Function0 {
    public final int kind;
    public final LayoutStateHolder holder;

    public ComposeStateSupplier(LayoutStateHolder layoutStateHolder, int i) {
        this.kind = i;
        this.holder = layoutStateHolder;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectorFactory factory = Selector.Companion;
                LayoutStateHolder holder = this.holder;
                Density density = (Density) holder.density.getValue();
                // Only forces a non-null check on the companion; its value is not used.
                factory.getClass();
                Selector selector = SelectorFactory.from(density);
                // The selector is rebuilt from the current density on every call. The selection
                // state (kinds 7 and 8), the package identifier (kind 9), the variables and the
                // layout state all feed the resolved style.
                return (ComponentStyle) StyleResolver.resolve(holder.defaults.overrides, selector, new ComposeStateSupplier(holder, 7), new ComposeStateSupplier(holder, 8),
                        new MergedSource(new ComposeStateSupplier(holder, 9), (Map) holder.variables.invoke(),
                        new MethodReference(1, holder.customVariables.invoke(), ValueStore.class, "currentValueOrDefault",
                        "currentValueOrDefault(Ljava/lang/String;)Lkotlinx/serialization/json/JsonPrimitive;", 0, 4),
                        (LayoutState) holder.layoutState.getValue()));
            }
            case 1: {
                // Aspect ratio of the image itself
                StateHolder image = this.holder.image;
                // Width over height as a float; for example 1200 by 800 gives 1.5. A zero height
                // gives Infinity or NaN, not an exception.
                return (float) CheckpointService.unsignedValue(((ImageSource) image.getValue()).width) / (float) CheckpointService.unsignedValue(((ImageSource) image.getValue()).height);
            }
            case 2: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                ComponentProperties properties;
                SizePair size;
                // A null style, properties or size at any step falls back to the default size
                // pair.
                if (style == null || (properties = style.properties) == null || (size = properties.size) == null) {
                    size = holder.defaults.size;
                }
                ImageSource image = (ImageSource) holder.image.getValue();
                ScreenMetrics metrics = (ScreenMetrics) holder.screenMetrics.getValue();
                // Each axis is resolved against the other axis and the image's matching
                // dimensions, which is why the arguments swap for the height.
                return new SizePair(LayoutStateHolder.resolveDimension(size.width, size.height, image.width, image.height, metrics),
                        LayoutStateHolder.resolveDimension(size.height, size.width, image.height, image.width, metrics));
            }
            case 3: {
                LayoutStateHolder holder = this.holder;
                StateHolder aspect = holder.imageAspectRatio;
                SizePair size = (SizePair) holder.size.getValue();
                SizeSpec height = size.height;
                SizeSpec width = size.width;
                // WrapContent height uses the image ratio with flag true when width wraps or
                // matches parent. MatchParent height with WrapContent width uses it with flag
                // false. Two fixed sizes use their own ratio. All other known pairings return
                // null, and unknown SizeSpec types throw.
                if (height instanceof WrapContent) {
                    if (width instanceof WrapContent) {
                        return new AspectRatio(((Number) aspect.getValue()).floatValue(), true);
                    }
                    if (width instanceof MatchParent) {
                        return new AspectRatio(((Number) aspect.getValue()).floatValue(), true);
                    }
                    if (!(width instanceof FixedSize)) {
                        throw new UnmatchedBranchException(0);
                    }
                } else if (height instanceof MatchParent) {
                    if (width instanceof WrapContent) {
                        return new AspectRatio(((Number) aspect.getValue()).floatValue(), false);
                    }
                    if (!(width instanceof MatchParent) && !(width instanceof FixedSize)) {
                        throw new UnmatchedBranchException(0);
                    }
                } else {
                    if (!(height instanceof FixedSize)) {
                        throw new UnmatchedBranchException(0);
                    }
                    if (!(width instanceof WrapContent) && !(width instanceof MatchParent)) {
                        if (!(width instanceof FixedSize)) {
                            throw new UnmatchedBranchException(0);
                        }
                        // For example, width 300 and height 150 give 2.0.
                        return new AspectRatio((float) CheckpointService.unsignedValue(((FixedSize) width).value) / (float) CheckpointService.unsignedValue(((FixedSize) height).value), true);
                    }
                }
                return null;
            }
            case 4: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                if (style != null) {
                    ComponentProperties properties = style.properties;
                    if (properties != null) {
                        Spacing padding = properties.padding;
                        if (padding != null) {
                            // Style padding is used only when style, properties and padding are
                            // all non-null.
                            return TextLayoutUtils.toPaddingValues(padding, false);
                        }
                    }
                }
                return holder.defaults.padding;
            }
            case 5: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                if (style != null) {
                    ComponentProperties properties = style.properties;
                    if (properties != null) {
                        Spacing margin = properties.margin;
                        if (margin != null) {
                            // Style margin is used only when style, properties and margin are all
                            // non-null.
                            return TextLayoutUtils.toPaddingValues(margin, false);
                        }
                    }
                }
                return holder.defaults.margin;
            }
            case 6: {
                LayoutStateHolder holder = this.holder;
                return CoordinatesUtil.computeLayout((SizePair) holder.size.getValue(), (NumberGetter) holder.numberGetter.getValue(), (Constraints) holder.constraints.getValue());
            }
            case 7:
                return this.holder.selection.state();
            case 8:
                // Collapses the selection to two states; the full state comes from kind 7.
                return this.holder.selection.isSelected() ? SelectionState.SELECTED : SelectionState.DEFAULT;
            case 9: {
                CurrentState currentState = (CurrentState) this.holder.currentState.invoke();
                // Null when there is no current state or package, so the resolver sees no package
                // identifier.
                if (currentState != null) {
                    RcPackage rcPackage = currentState.rcPackage;
                    if (rcPackage != null) {
                        return rcPackage.identifier;
                    }
                }
                return null;
            }
            case 10: {
                SizePair size = (SizePair) this.holder.resolvedSize.getValue();
                SizeSpec height = size.height;
                // Only a fixed height together with a fixed width yields a ratio. Other known
                // combinations give null, and unknown SizeSpec types throw.
                if (height instanceof FixedSize) {
                    SizeSpec width = size.width;
                    if (!(width instanceof WrapContent) && !(width instanceof MatchParent)) {
                        if (!(width instanceof FixedSize)) {
                            throw new UnmatchedBranchException(0);
                        }
                        return new AspectRatio((float) CheckpointService.unsignedValue(((FixedSize) width).value) / (float) CheckpointService.unsignedValue(((FixedSize) height).value), true);
                    }
                } else if (!(height instanceof WrapContent) && !(height instanceof MatchParent)) {
                    throw new UnmatchedBranchException(0);
                }
                return null;
            }
            case 11: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                Shape shape;
                if (style != null) {
                    ComponentProperties properties = style.properties;
                    if (properties != null) {
                        ShapeSpec shapeSpec = properties.shape;
                        if (shapeSpec != null) {
                            // A shape spec that converts to null also falls back to the default
                            // shape.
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
                BorderStyle border;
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
                ShadowStyle shadow;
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
                    ComponentProperties properties = style.properties;
                    if (properties != null) {
                        CornerSpec corners = properties.corners;
                        if (corners != null) {
                            return CheckpointService.toCorners(corners);
                        }
                    }
                }
                return holder.defaults.corners;
            }
            case 16: {
                LayoutStateHolder holder = this.holder;
                // The locale key picks the image. The style's map is tried first, then the
                // defaults' map, and each map falls back to its own default value.
                String key = KeyUtils.localeKey((LocaleInfo) holder.locale.invoke());
                ComponentStyle style = holder.style();
                ThemedImage image;
                if (style != null) {
                    ValueMap styleImages = style.images;
                    if (styleImages != null) {
                        image = (ThemedImage) styleImages.getOrDefault(new MapKey(key), styleImages.defaultValue.getValue());
                        // A null from the style's map falls through to the defaults, whose result
                        // may still be null.
                        if (image != null) {
                            return image;
                        }
                    }
                }
                ValueMap defaultImages = holder.defaults.images;
                image = (ThemedImage) defaultImages.getOrDefault(new MapKey(key), defaultImages.defaultValue.getValue());
                return image;
            }
            case 17: {
                LayoutStateHolder holder = this.holder;
                ComponentStyle style = holder.style();
                ComponentProperties properties;
                Boolean visible;
                boolean booleanValue;
                // A non-null visible in the style wins even when false; only a null falls back to
                // the default.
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
                ImageSource image;
                if ((Boolean) holder.darkMode.getValue()) {
                    image = ((ThemedImage) themedImage.getValue()).dark;
                    if (image != null) {
                        return image;
                    }
                }
                // The light variant is used when dark mode is off or no dark image exists, and it
                // may itself be null.
                image = ((ThemedImage) themedImage.getValue()).light;
                return image;
            }
            default: {
                Shape shape = (Shape) this.holder.shape.getValue();
                // A null shape becomes a rectangle, so this kind never returns null.
                return shape == null ? Shapes.RECTANGLE : shape;
            }
        }
    }
}
