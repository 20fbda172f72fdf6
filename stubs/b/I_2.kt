// Stand-in: androidx.activity's OnBackPressedDispatcherOwner.
package b

interface I_2
