// Stand-in for kotlin's RestrictedContinuationImpl wrapping a completion with an empty context.
package unnamed

class t72(completion: zh0) : lo(completion)
