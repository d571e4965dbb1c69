/*
 * Marker interface for transformers over BaseBlockDTO; it declares no members of its own.
 */
package com.global.layout.platform.block

import com.global.guacamole.data.bff.layout.BaseBlockDTO

interface RedesignedSocialBlockTransformer : BlockTransformer<BaseBlockDTO>
