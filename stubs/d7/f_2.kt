// Stand-in: kotlinx-serialization's SerializationException.
package d7

import kotlinx.serialization.SerializationException

class f_2(message: String) : SerializationException(message)
