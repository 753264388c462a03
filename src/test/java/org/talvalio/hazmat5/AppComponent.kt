/*
 * Gives tests the Robolectric application and calls a named no-argument method on its component by
 * reflection. getDeclaredMethod sees only methods declared on the component's own runtime class. A
 * wrong T shows up as a ClassCastException where the result is used.
 */
package org.talvalio.hazmat5

import org.robolectric.RuntimeEnvironment

/** Reaches what the app's own Dagger component provides (its DAOs and repositories), for tests. */
object AppComponent {
    val app: Hazmat5thEditionApplication
        get() = RuntimeEnvironment.getApplication() as Hazmat5thEditionApplication

    /** The component's provision method of that name, e.g. provided<AudiobooksDao>("audiobooksDao"). */
    @Suppress("UNCHECKED_CAST")
    fun <T> provided(method: String): T {
        val component = app.generatedComponent()
        return component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }
            .invoke(component) as T
    }
}
