/**
 * Marks API parameters and returns non-null by default and declares the package a Forge API.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
@API(apiVersion = "0.1.0", owner = "upsidedown", provides = "UpsideDownAPI")
package mod.upcraftlp.upsidedown.api;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraftforge.fml.common.API;
