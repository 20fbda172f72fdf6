// Stand-in: kotlin-reflect's LazyPackageViewDescriptorImpl: a package with its member scope.
package T5

class A_2(val memberScope: z6.o_2) : Q5.L_2
