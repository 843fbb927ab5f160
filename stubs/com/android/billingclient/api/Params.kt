// Stand-ins for Play Billing's request parameters (see BillingClient.java).
package com.android.billingclient.api

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        /**
         * Product type defaults to subs in this stub; Play Billing's build throws when none is
         * set.
         */
        private var type = BillingClient.ProductType.SUBS
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            /**
             * Id and type default to empty and subs in this stub; Play Billing's build rejects a
             * product with either missing.
             */
            private var type = BillingClient.ProductType.SUBS
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        /**
         * An unset token stays empty in this stub; Play Billing's build throws without one.
         */
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val subscriptionUpdateParams: SubscriptionUpdateParams?
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String?) = apply { token = offerToken }
            fun build() = ProductDetailsParams(requireNotNull(details) { "ProductDetails is required" }, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String) {
        class Builder {
            private var token = ""
            fun setOldPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
            fun build() = SubscriptionUpdateParams(token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        private var update: SubscriptionUpdateParams? = null
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = apply { update = params }
        fun build() = BillingFlowParams(list, update)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
