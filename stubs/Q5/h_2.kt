// Stand-in: kotlin-reflect's ClassifierDescriptor.
package Q5

interface h_2
