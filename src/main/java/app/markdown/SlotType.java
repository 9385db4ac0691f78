package app.markdown;

// Base type of the slot singletons.
public abstract class SlotType {}
