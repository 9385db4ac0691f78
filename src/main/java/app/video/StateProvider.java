/*
 * Supplies derived values for a video component's view model, choosing the computation by the kind
 * fixed at construction. Most kinds resolve one style property from the currently presented
 * partial override when it is present, and fall back to the base style otherwise. Other kinds read
 * state holders to pick light or dark sources, compute aspect ratios from sizes, or resolve sizes
 * against the source video's dimensions. Kind 0 builds the presented partial itself and creates
 * kinds 12 to 14 as inputs for override resolution.
 */
package app.video;

import androidx.fragment.app.g0_2;

import app.layout.aspect.AspectRatio;

import caching.CacheUtils;

import components.IconSource;
import components.IntSize;
import components.MeasurementApp;
import components.PictureSource;
import components.SizeFill;
import components.SizeFixed;
import components.SizePair;
import components.SizeSpec;
import components.SizeWrap;
import components.SlotStyle;
import components.StyleSet;
import components.TextBlock;

import app.remoteconfig.StateHolder;

import conversions.CheckpointService;

import coordinates.CoordinatesUtil;

import gm.Border;
import decor.FieldKeys;
import gm.Overlay;

import app.dispatch.RcPackage;

import app.functions.AlphaValue;

import iap.ColorSpec;
import app.iap.Identity;
import app.iap.PresentedVideoPartial;
import iap.SelectionMode;
import iap.ValueGetter;
import iap.ValueGetterCompanion;

import ids.IdHelper;

import java.util.List;
import java.util.Map;

import keys.TemplateKey;

import maps.ComponentMap;

import merging.MergeFunction;

import partials.ComponentsSection;

import app.render.AbstractShape;
import render.ImageRequest;

import app.callbacks2.CurrentState;

import sources.IdSource;

import spacing.NumberGetter;

import app.executors.TextLayoutUtils;

import units.DensityInfo;
import units.Orientation;
import units.SafeArea;

import viewport.ViewportState;

public final class StateProvider implements AlphaValue {
    /**
     * Selects the case in invoke. Values 0 to 22 have their own branch, and any other value reads
     * the image request state.
     */
    public final int kind;
    public final PlayerViewModel state;

    public StateProvider(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.state = playerViewModel;
    }

    @Override // app.functions.AlphaValue
    public final Object invoke() {
        // Every call recomputes from the current state holders and providers; this object keeps no
        // result between calls.
        switch (this.kind) {
            case 0: {
                PlayerViewModel playerViewModel = this.state;
                // Kind 0 reads the viewport and derives a ValueGetter from it. It then resolves
                // the style's override list with three providers on this view model. Kind 12 gives
                // the current selection state and kind 13 gives selected-or-default mode. Kind 14
                // is wrapped in a MergeFunction with the variables map, the default colors and the
                // safe area.
                ViewportState viewportState = (ViewportState) playerViewModel.viewportState.getValue();
                ValueGetter valueGetter = ValueGetterCompanion.from(viewportState);
                List overrides = playerViewModel.style.overrides;
                StateProvider stateProvider = new StateProvider(playerViewModel, 12);
                StateProvider stateProvider2 = new StateProvider(playerViewModel, 13);
                StateProvider stateProvider3 = new StateProvider(playerViewModel, 14);
                Map map = (Map) playerViewModel.variablesProvider.invoke();
                SafeArea safeArea = (SafeArea) playerViewModel.safeAreaState.getValue();
                ColorSpec colorSpec = ColorSpec.defaultSpec;
                // The result is cast to PresentedVideoPartial, so resolve must produce that type
                // or null.
                return (PresentedVideoPartial) Identity.resolve(overrides, valueGetter, stateProvider, stateProvider2, new MergeFunction(stateProvider3, map, colorSpec, safeArea));
            }
            case 1: {
                PlayerViewModel playerViewModel = this.state;
                // Kind 1 returns a mapped icon from the presented partial's components. If the
                // partial, its components or its icon are null, it returns the base style's icon.
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                if (partial != null) {
                    ComponentsSection componentsSection = partial.components;
                    if (componentsSection != null) {
                        IconSource iconSource = componentsSection.icon;
                        if (iconSource != null) {
                            return CheckpointService.mapIcon(iconSource);
                        }
                    }
                }
                return playerViewModel.style.icon;
            }
            case 2: {
                PlayerViewModel playerViewModel = this.state;
                // Kind 2 takes the key from the current id source and looks it up in the partial's
                // source map first, using that map's own default when the key is absent.
                String key = IdHelper.keyOf((IdSource) playerViewModel.idSourceProvider.invoke());
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                StyleSet styleSet;
                if (partial != null) {
                    ComponentMap componentMap = partial.sources;
                    if (componentMap != null) {
                        styleSet = (StyleSet) componentMap.getOrDefault(new TemplateKey(key), componentMap.defaultValue.getValue());
                        // A null lookup result from the partial's map, including a null default,
                        // falls through to the base style's map instead of being returned.
                        if (styleSet != null) {
                            return styleSet;
                        }
                    }
                }
                ComponentMap defaults = playerViewModel.style.sources;
                styleSet = (StyleSet) defaults.getOrDefault(new TemplateKey(key), defaults.defaultValue.getValue());
                return styleSet;
            }
            case 3: {
                PlayerViewModel playerViewModel = this.state;
                String key = IdHelper.keyOf((IdSource) playerViewModel.idSourceProvider.invoke());
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                ComponentMap componentMap;
                // Kind 3 differs from kind 2: when present, the partial's fallback map replaces
                // the style's map entirely. A null lookup in it is returned as null without
                // consulting the style, and the result is also null when neither map exists.
                if (partial == null || (componentMap = partial.fallbackSources) == null) {
                    componentMap = playerViewModel.style.fallbackSources;
                }
                return componentMap != null ? (SlotStyle) componentMap.getOrDefault(new TemplateKey(key), componentMap.defaultValue.getValue()) : null;
            }
            case 4: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                ComponentsSection componentsSection;
                Boolean visible;
                boolean booleanValue;
                // Kind 4 uses the partial's visibility Boolean only when it is non-null. Otherwise
                // it returns the base style's flag, boxed.
                if (partial != null && (componentsSection = partial.components) != null && (visible = componentsSection.visible) != null) {
                    booleanValue = visible;
                } else {
                    booleanValue = playerViewModel.style.visible;
                }
                return booleanValue;
            }
            case 5: {
                PlayerViewModel playerViewModel = this.state;
                StateHolder stateHolder = playerViewModel.sourcesState;
                IntSize intSize;
                // Kind 5, in dark mode, uses the current style set's dark size if it is present.
                // In light mode, or when the dark value is missing, it returns the light one.
                if ((Boolean) playerViewModel.darkModeState.getValue()) {
                    intSize = ((StyleSet) stateHolder.getValue()).dark;
                    if (intSize != null) {
                        return intSize;
                    }
                }
                intSize = ((StyleSet) stateHolder.getValue()).light;
                return intSize;
            }
            case 6: {
                PlayerViewModel playerViewModel = this.state;
                StateHolder stateHolder = playerViewModel.fallbackSourcesState;
                SlotStyle slotStyle;
                // Kind 6 makes the same light-or-dark choice over the fallback slot style. The
                // slot itself may be null, and then null is returned in either mode.
                if ((Boolean) playerViewModel.darkModeState.getValue()) {
                    SlotStyle current = (SlotStyle) stateHolder.getValue();
                    if (current != null) {
                        MeasurementApp dark = current.dark;
                        if (dark != null) {
                            return dark;
                        }
                    }
                    slotStyle = (SlotStyle) stateHolder.getValue();
                    if (slotStyle == null) {
                        return null;
                    }
                } else {
                    slotStyle = (SlotStyle) stateHolder.getValue();
                    if (slotStyle == null) {
                        return null;
                    }
                }
                return slotStyle.light;
            }
            case 7: {
                MeasurementApp measurementApp = (MeasurementApp) this.state.fallbackSizeState.getValue();
                // Kind 7 returns width over height of the fallback measurement as a float, or null
                // when there is no fallback. If the converted values are 1920 and 1080, the ratio
                // is about 1.78. A zero height gives infinity or NaN, not an exception, because
                // the division is in float.
                return measurementApp == null ? null : Float.valueOf((float) CheckpointService.toInt(measurementApp.width) / (float) CheckpointService.toInt(measurementApp.height));
            }
            case 8: {
                StateHolder stateHolder = this.state.sourceSizeState;
                // Kind 8 computes the same width-over-height ratio for the source size. The holder
                // is read twice and must hold a non-null IntSize.
                return (float) CheckpointService.toInt(((IntSize) stateHolder.getValue()).width) / (float) CheckpointService.toInt(((IntSize) stateHolder.getValue()).height);
            }
            case 9: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                ComponentsSection componentsSection;
                SizePair sizePair;
                // Kind 9 takes the size from the partial's components when present, else from the
                // base style. Each axis is then resolved with the other axis and the source
                // dimensions swapped: the width call gets (width, height, sourceWidth,
                // sourceHeight) and the height call gets (height, width, sourceHeight,
                // sourceWidth).
                if (partial == null || (componentsSection = partial.components) == null || (sizePair = componentsSection.size) == null) {
                    sizePair = playerViewModel.style.size;
                }
                IntSize intSize = (IntSize) playerViewModel.sourceSizeState.getValue();
                DensityInfo densityInfo = (DensityInfo) playerViewModel.densityState.getValue();
                SizeSpec width = sizePair.width;
                SizeSpec height = sizePair.height;
                int sourceWidth = intSize.width;
                int sourceHeight = intSize.height;
                SizeSpec resolvedWidth = PlayerViewModel.resolveSizeSpec(width, height, sourceWidth, sourceHeight, densityInfo);
                SizeSpec resolvedHeight = PlayerViewModel.resolveSizeSpec(height, sizePair.width, sourceHeight, intSize.width, densityInfo);
                return new SizePair(resolvedWidth, resolvedHeight);
            }
            case 10: {
                PlayerViewModel playerViewModel = this.state;
                StateHolder stateHolder = playerViewModel.sourceAspectRatioState;
                SizePair sizePair = (SizePair) playerViewModel.sizeState.getValue();
                SizeSpec sizeSpec = sizePair.height;
                SizeSpec sizeSpec2 = sizePair.width;
                // Kind 10 branches first on the height spec, then on the width spec. Fill height
                // with fill or wrap width keeps the source aspect ratio with flag true, and wrap
                // height with fill width uses it with flag false. Fixed on both axes gives width
                // over height; every other fill, wrap or fixed pair returns null. Any other spec
                // subtype throws.
                if (sizeSpec instanceof SizeFill) {
                    if (sizeSpec2 instanceof SizeFill) {
                        float floatValue = ((Number) stateHolder.getValue()).floatValue();
                        return new AspectRatio(floatValue, true);
                    }
                    if (sizeSpec2 instanceof SizeWrap) {
                        float floatValue = ((Number) stateHolder.getValue()).floatValue();
                        return new AspectRatio(floatValue, true);
                    }
                    if (!(sizeSpec2 instanceof SizeFixed)) {
                        throw new g0_2(0);
                    }
                } else if (sizeSpec instanceof SizeWrap) {
                    if (sizeSpec2 instanceof SizeFill) {
                        float floatValue = ((Number) stateHolder.getValue()).floatValue();
                        return new AspectRatio(floatValue, false);
                    }
                    if (!(sizeSpec2 instanceof SizeWrap) && !(sizeSpec2 instanceof SizeFixed)) {
                        throw new g0_2(0);
                    }
                } else {
                    if (!(sizeSpec instanceof SizeFixed)) {
                        throw new g0_2(0);
                    }
                    if (!(sizeSpec2 instanceof SizeFill) && !(sizeSpec2 instanceof SizeWrap)) {
                        if (!(sizeSpec2 instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                        // When the converted fixed width and height are 300 and 200, the ratio is
                        // 1.5.
                        float ratio = (float) CheckpointService.toInt(((SizeFixed) sizeSpec2).value) / (float) CheckpointService.toInt(((SizeFixed) sizeSpec).value);
                        return new AspectRatio(ratio, true);
                    }
                }
                return null;
            }
            case 11: {
                PlayerViewModel playerViewModel = this.state;
                // Kind 11 uses the same decision table as kind 10, but with the fallback aspect
                // ratio. It returns null outright when no fallback ratio exists.
                Number number = (Float) playerViewModel.fallbackAspectRatioState.getValue();
                if (number != null) {
                    float floatValue = number.floatValue();
                    SizePair sizePair = (SizePair) playerViewModel.sizeState.getValue();
                    SizeSpec sizeSpec = sizePair.height;
                    SizeSpec sizeSpec2 = sizePair.width;
                    if (sizeSpec instanceof SizeFill) {
                        if (sizeSpec2 instanceof SizeFill) {
                            return new AspectRatio(floatValue, true);
                        }
                        if (sizeSpec2 instanceof SizeWrap) {
                            return new AspectRatio(floatValue, true);
                        }
                        if (!(sizeSpec2 instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                    } else if (sizeSpec instanceof SizeWrap) {
                        if (sizeSpec2 instanceof SizeFill) {
                            return new AspectRatio(floatValue, false);
                        }
                        if (!(sizeSpec2 instanceof SizeWrap) && !(sizeSpec2 instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                    } else {
                        if (!(sizeSpec instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                        if (!(sizeSpec2 instanceof SizeFill) && !(sizeSpec2 instanceof SizeWrap)) {
                            if (!(sizeSpec2 instanceof SizeFixed)) {
                                throw new g0_2(0);
                            }
                            float ratio = (float) CheckpointService.toInt(((SizeFixed) sizeSpec2).value) / (float) CheckpointService.toInt(((SizeFixed) sizeSpec).value);
                            return new AspectRatio(ratio, true);
                        }
                    }
                }
                return null;
            }
            case 12:
                return this.state.selection.currentState();
            case 13:
                return this.state.selection.isSelected() ? SelectionMode.SELECTED : SelectionMode.DEFAULT;
            case 14: {
                // Kind 14 returns the product of the selected package, or null when there is no
                // package state or no RcPackage.
                CurrentState currentState = (CurrentState) this.state.selectedPackageProvider.invoke();
                if (currentState != null) {
                    RcPackage rcPackage = currentState.rcPackage;
                    if (rcPackage != null) {
                        return rcPackage.product;
                    }
                }
                return null;
            }
            case 15: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                if (partial != null) {
                    ComponentsSection componentsSection = partial.components;
                    if (componentsSection != null) {
                        // Kinds 15 and 16 convert the partial's padding or margin text block with
                        // toSpacing(false) when present. Otherwise they return the style's
                        // precomputed value.
                        TextBlock textBlock = componentsSection.padding;
                        if (textBlock != null) {
                            return TextLayoutUtils.toSpacing(textBlock, false);
                        }
                    }
                }
                return playerViewModel.style.padding;
            }
            case 16: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                if (partial != null) {
                    ComponentsSection componentsSection = partial.components;
                    if (componentsSection != null) {
                        TextBlock textBlock = componentsSection.margin;
                        if (textBlock != null) {
                            return TextLayoutUtils.toSpacing(textBlock, false);
                        }
                    }
                }
                return playerViewModel.style.margin;
            }
            case 17: {
                PlayerViewModel playerViewModel = this.state;
                // Kind 17 combines the current size, insets and orientation through computeSize.
                return CoordinatesUtil.computeSize((SizePair) playerViewModel.sizeState.getValue(), (NumberGetter) playerViewModel.insetsState.getValue(), (Orientation) playerViewModel.orientationState.getValue());
            }
            case 18: {
                SizePair sizePair = (SizePair) this.state.adjustedSizeState.getValue();
                // Kind 18 yields a ratio only for a fixed height with a fixed width: width over
                // height, with flag true. Fill or wrap on either axis gives null, and any other
                // spec subtype throws.
                SizeSpec sizeSpec = sizePair.height;
                if (sizeSpec instanceof SizeFixed) {
                    SizeSpec sizeSpec2 = sizePair.width;
                    if (!(sizeSpec2 instanceof SizeFill) && !(sizeSpec2 instanceof SizeWrap)) {
                        if (!(sizeSpec2 instanceof SizeFixed)) {
                            throw new g0_2(0);
                        }
                        float ratio = (float) CheckpointService.toInt(((SizeFixed) sizeSpec2).value) / (float) CheckpointService.toInt(((SizeFixed) sizeSpec).value);
                        return new AspectRatio(ratio, true);
                    }
                } else if (!(sizeSpec instanceof SizeFill) && !(sizeSpec instanceof SizeWrap)) {
                    throw new g0_2(0);
                }
                return null;
            }
            case 19: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                ImageRequest imageRequest;
                if (partial != null) {
                    ComponentsSection componentsSection = partial.components;
                    if (componentsSection != null) {
                        PictureSource pictureSource = componentsSection.picture;
                        if (pictureSource != null) {
                            // Kind 19 returns the image request converted from the picture source.
                            // A null conversion falls back to the style's request, just as a
                            // missing picture does.
                            imageRequest = CacheUtils.toImageRequest(pictureSource);
                            if (imageRequest != null) {
                                return imageRequest;
                            }
                        }
                    }
                }
                imageRequest = playerViewModel.style.imageRequest;
                return imageRequest;
            }
            case 20: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                Border border;
                if (partial != null) {
                    // Kinds 20 to 22 each return the partial's border, field keys or overlay when
                    // non-null, and otherwise the base style's value.
                    border = partial.border;
                    if (border != null) {
                        return border;
                    }
                }
                border = playerViewModel.style.border;
                return border;
            }
            case 21: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                FieldKeys fieldKeys;
                if (partial != null) {
                    fieldKeys = partial.fieldKeys;
                    if (fieldKeys != null) {
                        return fieldKeys;
                    }
                }
                fieldKeys = playerViewModel.style.fieldKeys;
                return fieldKeys;
            }
            case 22: {
                PlayerViewModel playerViewModel = this.state;
                PresentedVideoPartial partial = playerViewModel.presentedPartial();
                Overlay overlay;
                if (partial != null) {
                    overlay = partial.overlay;
                    if (overlay != null) {
                        return overlay;
                    }
                }
                overlay = playerViewModel.style.overlay;
                return overlay;
            }
            default: {
                // Any other kind returns the current image request, or AbstractShape.fallback when
                // the holder is empty.
                ImageRequest imageRequest = (ImageRequest) this.state.imageRequestState.getValue();
                return imageRequest == null ? AbstractShape.fallback : imageRequest;
            }
        }
    }
}
