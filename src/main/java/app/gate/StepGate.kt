package app.gate

/** A step's gate check, kept across a suspended offering or product step (nothing reads it yet). */
class StepGate
