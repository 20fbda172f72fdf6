// Stand-in: kotlin-reflect's PackageViewDescriptor.
package Q5

interface L_2
