// Stand-in: DataStore's Preferences.Key.
package F0

class t_2(val name: String)
