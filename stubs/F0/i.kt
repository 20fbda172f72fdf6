// Stand-in: DataStore's Preferences: values [r] by key.
package F0

class i(val r: Map<t_2, Any?>)
