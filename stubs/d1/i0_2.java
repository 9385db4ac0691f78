// Stands in for the Compose runtime's Composer (renamed). The stand-in composables run their content directly,
// so this composer records nothing; restart lambdas only hand it on.
package d1;

public class i0_2 {}
