// Stand-in for the AppLovin MAX SDK (not served, not rebuilt): the public ad, error and review-listener types.
package com.applovin.mediation

interface MaxAd

interface MaxError

interface MaxAdReviewListener
