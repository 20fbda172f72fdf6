// Stand-in: kotlin.reflect.KType: a type.
package B5

interface n_2
