// Stand-in: kotlin.reflect.KTypeParameter: a classifier.
package H5

interface v_2 : d_2
