// Stand-in for androidx.navigation.NavDirections (not served by the registry): only what the app uses (the type).
package androidx.navigation

interface NavDirections
