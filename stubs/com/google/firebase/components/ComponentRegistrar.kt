// Stand-in for Firebase's component registrar (not served): the components it registers.
package com.google.firebase.components

import components.Component

interface ComponentRegistrar {
    val components: List<Component>
}
