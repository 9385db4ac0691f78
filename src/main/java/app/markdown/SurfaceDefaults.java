/*
 * Composables for a switch-like control, plus a colour lookup. Container reads or creates its
 * remembered c0.j_2, adds click handling when onClick is given, sizes the modifier and hands
 * everything to ContainerLayout. ContainerLayout emits a bordered track box with a thumb box
 * inside, taking colours from the ToggleStyle. Both composables skip their body when composer.O
 * says so. When composer.r() returns a scope, each stores a lambda holding its arguments in
 * scope.d.
 */
package app.markdown;

import z0.j2_2;
import z0.k2_2;

public abstract class SurfaceDefaults {

   /**
    * Despite its name this is DesignTokens.iconSize, 24, while containerHeight below takes
    * DesignTokens.buttonHeight, 32.
    */
   public static final float buttonHeight = DesignTokens.iconSize;

   public static final float spacing = DesignTokens.spacing;

   public static final float buttonSize = DesignTokens.largeIconSize;

   public static final float containerHeight = DesignTokens.buttonHeight;

   /**
    * With the current tokens: (32 - 24) / 2 = 4.
    */
   public static final float iconOffset = (SurfaceDefaults.containerHeight - SurfaceDefaults.buttonHeight) / 2;

   public static final w.p0_2 defaultParams = new w.p0_2();

   public static final w.j1_2 defaultSpec = new w.j1_2(100, null, 6);

   public static final void Container(boolean enabled, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, boolean animate, ToggleStyle uploader, d1.i0_2 composer, int changed) {
      composer.Z(1455516143);
      // Each argument adds one bit of a pair, the higher one when the composer reports it changed:
      // enabled adds 4 or 2, onClick 32 or 16, modifier 256 or 128, and uploader 131072 or 65536.
      // The constants 0x6c00 and 0x180000 fill further slots without asking the composer.
      int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | 0x6c00 | (composer.f(uploader) ? 131072 : 65536) | 0x180000;
      if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
         composer.T();
         // Unless bit 0 of changed is set and composer.y() is false, animate is reset to true
         // here, so on that path the caller's animate value is not used.
         if ((changed & 1) != 0 && !composer.y()) {
            composer.R();
         }
         else {
            animate = true;
         }

         composer.q();
         composer.X(-708019188);
         // A new c0.j_2 is made only when composer.L() returns the d1.m_2.a marker, and it is then
         // handed to composer.i0. This same object feeds both the click modifier and
         // ContainerLayout.
         Object remembered = composer.L();
         if (remembered == d1.m_2.a) {
            remembered = new c0.j_2();
            composer.i0(remembered);
         }

         c0.j_2 interactionSource = (c0.j_2)remembered;
         composer.p(false);
         androidx.compose.ui.Modifier clickModifier;
         // With a null onClick the container gets no click handling, only the plain empty
         // modifier.
         if (onClick != null) {
            r2.n_2 defaultValue = z0.d1_2.a_5;
            clickModifier = k0.b_2.b(z0.f1_2.a, enabled, interactionSource, animate, new b3.j_2(2), onClick);
         }
         else {
            clickModifier = androidx.compose.ui.Modifier.Companion;
         }
         // The caller's modifier plus click handling, then passed with buttonSize 52 and
         // containerHeight 32.
         androidx.compose.ui.Modifier sizedModifier = e0.s1_2.f(e0.s1_2.p(modifier.l(clickModifier), 2), buttonSize, containerHeight);
         CornerStyle cornerStyle = DesignTokens.cornerStyle;
         j2_2 localValue = (j2_2)composer.j(k2_2.a);
         // Only CornerFull is handled; any other corner style throws androidx.fragment.app.g0_2.
         // DesignTokens.cornerStyle is CornerFull, so the throw is not reached with these tokens.
         switch(cornerStyle) {
            case CornerFull: {
               // The arguments cross over: Container's enabled becomes ContainerLayout's animate,
               // and Container's animate becomes its enabled. The flags move to match. For
               // example, enabled's 4 shifted left by 3 gives 32 in the 0x30 slot, and uploader's
               // 131072 shifted right by 6 gives 2048 in the 0xc00 slot.
               ContainerLayout(sizedModifier, enabled, animate, uploader, interactionSource, l0.g_2.a_5, composer, dirty << 3 & 0x70 | 0x180 | dirty >> 6 & 0x1c00 | 0x6000);
               break;
            }
            default: {
               throw new androidx.fragment.app.g0_2(0);
            }
         }
      }
      else {
         composer.R();
      }

      // The stored ActionLambda captures animate as it stands after the possible reset above,
      // together with the original changed flags.
      d1.v1_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActionLambda(enabled, onClick, modifier, animate, uploader, changed);
      }
   }

   public static final void ContainerLayout(androidx.compose.ui.Modifier modifier, boolean animate, boolean enabled, ToggleStyle uploader, c0.j_2 holder, a2.u0_2 thumbShape, d1.i0_2 composer, int changed) {
      composer.Z(346035633);
      int dirty;
      // A slot is queried from the composer only when the caller left its bits zero. Calls from
      // Container always fill the 0x30, 0x180, 0xc00 and 0x6000 slots, so on that path only
      // modifier, holder and thumbShape are checked here.
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      }
      else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= (composer.g(animate) ? 32 : 16);
      }

      if ((changed & 0x180) == 0) {
         dirty |= (composer.g(enabled) ? 256 : 128);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= (composer.f(uploader) ? 2048 : 1024);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= (composer.h(null) ? 16384 : 8192);
      }

      if ((changed & 0x30000) == 0) {
         dirty |= (composer.f(holder) ? 131072 : 65536);
      }

      if ((changed & 0x180000) == 0) {
         dirty |= (composer.f(thumbShape) ? 1048576 : 524288);
      }

      if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
         // enabled picks the normal or the disabled set, and animate picks checked or unchecked;
         // for example, enabled false and animate true gives disabledCheckedTrackColor. Coming
         // from Container, this means Container's enabled decides checked versus unchecked.
         gm.m_2 trackColor = enabled ? (animate ? uploader.checkedTrackColor : uploader.uncheckedTrackColor) : (animate ? uploader.disabledCheckedTrackColor : uploader.disabledUncheckedTrackColor);
         gm.m_2 thumbColor = enabled ? (animate ? uploader.checkedThumbColor : uploader.uncheckedThumbColor) : (animate ? uploader.disabledCheckedThumbColor : uploader.disabledUncheckedThumbColor);
         CornerStyle cornerShape = DesignTokens.cornerShape;
         j2_2 localValue = (j2_2)composer.j(k2_2.a);
         switch(cornerShape) {
            case CornerFull: {
               // Track: bordered, filled box
               l0.f_2 shape = l0.g_2.a_5;
               // The border colour follows the same enabled and animate choice over the four
               // border colours, with DesignTokens.strokeWidth of 2 and the full-corner shape for
               // both border and fill.
               androidx.compose.ui.Modifier trackModifier = l9.i_2.j(em.c_2.m(modifier, DesignTokens.strokeWidth, enabled ? (animate ? uploader.checkedBorderColor : uploader.uncheckedBorderColor) : (animate ? uploader.disabledCheckedBorderColor : uploader.disabledUncheckedBorderColor), shape), trackColor,
                       shape);
               r2.u0_2 trackPolicy = e0.p_2.d(t1.b_2.a, false);
               int trackKeyHash = Long.hashCode(composer.T);
               d1.q1_2 trackLocals = composer.l();
               androidx.compose.ui.Modifier trackMaterialized = t1.a_2.c(composer, trackModifier);
               t2.y_2 nodeFactory = t2.f_2.b;
               composer.b0();
               if (composer.S) {
                  composer.k(nodeFactory);
               }
               else {
                  composer.l0();
               }

               t2.e_2 setMeasurePolicy = t2.f_2.f;
               d1.h_2.D(composer, trackPolicy, setMeasurePolicy);
               t2.e_2 setLocals = t2.f_2.e;
               d1.h_2.D(composer, trackLocals, setLocals);
               Integer keyHash = trackKeyHash;
               t2.e_2 setCompositeKeyHash = t2.f_2.i;
               d1.h_2.D(composer, keyHash, setCompositeKeyHash);
               t2.d_2 applyCompositeKeyHash = t2.f_2.j;
               d1.h_2.z(composer, applyCompositeKeyHash);
               t2.e_2 setModifier = t2.f_2.c;
               d1.h_2.D(composer, trackMaterialized, setModifier);
               // Thumb: box aligned inside the track
               androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
               androidx.compose.ui.Alignment centerStart = t1.b_2.d;
               // The thumb gets a ThumbElement driven by holder and animate, and containerSize /
               // 2, which is 40 / 2 = 20, is passed to z0.a2_2.a.
               androidx.compose.ui.Modifier thumbModifier = l9.i_2.j(y.w0_2.a(e0.u_2.a.a(empty, centerStart).l(new ThumbElement(holder, animate)), holder,
                       z0.a2_2.a(DesignTokens.containerSize / 2, 4)), thumbColor, thumbShape);
               r2.u0_2 thumbPolicy = e0.p_2.d(t1.b_2.e, false);
               int thumbKeyHash = Long.hashCode(composer.T);
               d1.q1_2 thumbLocals = composer.l();
               androidx.compose.ui.Modifier thumbMaterialized = t1.a_2.c(composer, thumbModifier);
               composer.b0();
               if (composer.S) {
                  composer.k(nodeFactory);
               }
               else {
                  composer.l0();
               }

               d1.h_2.D(composer, thumbPolicy, setMeasurePolicy);
               d1.h_2.D(composer, thumbLocals, setLocals);
               v.w0_2.t(thumbKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
               d1.h_2.D(composer, thumbMaterialized, setModifier);
               composer.X(-1805132507);
               composer.p(false);
               composer.p(true);
               composer.p(true);
               break;
            }
            default: {
               throw new androidx.fragment.app.g0_2(0);
            }
         }
      }
      else {
         composer.R();
      }

      d1.v1_2 scope = composer.r();
      if (scope != null) {
         scope.d = new StateLambda(modifier, animate, enabled, uploader, holder, thumbShape, changed);
      }
   }

   /**
    * Reads the ColorScheme from the composer and returns one of its packed colour fields for the
    * role. Seven roles are handled, and any other role value throws androidx.fragment.app.g0_2.
    */
   public static final long colorOf(ColorRole role, d1.i0_2 composer) {
      androidx.compose.material3.ColorScheme scheme = composer.j(androidx.compose.material3.Material3Kt.getLocalColorScheme());
      switch(role) {
         case OnPrimary: {
            return scheme.b;
         }
         case OnPrimaryContainer: {
            return scheme.d;
         }
         case OnSurface: {
            return scheme.q;
         }
         case Outline: {
            return scheme.A;
         }
         case Primary: {
            return scheme.a;
         }
         case Surface: {
            return scheme.p;
         }
         case SurfaceContainerHighest: {
            return scheme.H;
         }
         default: {
            throw new androidx.fragment.app.g0_2(0);
         }
      }
   }
}
