// Stand-in: Kotlin's NoWhenBranchMatchedException.
package D0

class f_2(kind: Int) : NoWhenBranchMatchedException()
