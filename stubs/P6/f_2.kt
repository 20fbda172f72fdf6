// Stand-in: kotlin-reflect's SmartList.
package P6

class f_2 : ArrayList<Any?>()
