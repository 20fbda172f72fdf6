// Stand-in: kotlin-reflect's NotFoundClasses: a class descriptor for a class that is not there.
package u2

class i {
    fun p(classId: p6.b_2, typeParameterCounts: List<Any?>) = Q5.e_2(classId.e().last().name, Q5.f_2.CLASS)
}
