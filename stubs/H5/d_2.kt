// Stand-in: kotlin.reflect.KClassifier.
package H5

interface d_2
