/*
 * Thirteen ConditionalModifier instances, MARKER_D through MARKER_P, each made by the same
 * no-argument constructor, so nothing in this class tells them apart except the field that holds
 * each one.
 */
package app.flags;

import sl.ConditionalModifier;

/** Shared singleton instances. */
public final class StateMarker extends ConditionalModifier {

	/**
	 * All thirteen are built once, when the class is initialized, and every read of a field
	 * returns that same instance.
	 */
	public static final StateMarker MARKER_D = new StateMarker();

	public static final StateMarker MARKER_E = new StateMarker();

	public static final StateMarker MARKER_F = new StateMarker();

	public static final StateMarker MARKER_G = new StateMarker();

	public static final StateMarker MARKER_H = new StateMarker();

	public static final StateMarker MARKER_I = new StateMarker();

	public static final StateMarker MARKER_J = new StateMarker();

	public static final StateMarker MARKER_K = new StateMarker();

	public static final StateMarker MARKER_L = new StateMarker();

	public static final StateMarker MARKER_M = new StateMarker();

	public static final StateMarker MARKER_N = new StateMarker();

	public static final StateMarker MARKER_O = new StateMarker();

	public static final StateMarker MARKER_P = new StateMarker();

}
