// Stands in for Compose animation (androidx.compose.animation; not served as Android jars): AnimatedContent shows the
// content of its target state in place; the transitions are plain values.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EnterTransition

class ExitTransition

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

class AnimatedContentTransitionScope<S>(val targetState: S)

class AnimatedContentScope

fun fadeIn(): EnterTransition = EnterTransition()

fun fadeOut(): ExitTransition = ExitTransition()

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    // Composes only the target's content and never calls transitionSpec, unlike Compose, which
    // animates old content out.
    AnimatedContentScope().content(targetState)
}
