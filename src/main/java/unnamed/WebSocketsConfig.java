/*
 * Defines a static key named Websocket extensions, typed as a List of WebSocketExtension, and a
 * logger named after the client WebSockets plugin, both created once at class load.
 */
package unnamed;

import io.ktor.websocket.WebSocketExtension;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import org.slf4j.Logger;

public abstract class WebSocketsConfig {
  public static final ClientConfigKey extensionsAttribute;
  public static final Logger logger;

  static {
    KClass listClass = TypeReflection.factory.kotlinClass(List.class);
    KType listType = null;
    // If building the full generic type throws, listType stays null and the key carries only the
    // List class.
    try {
      Class<WebSocketExtension> extensionClass = WebSocketExtension.class;
      listType = TypeReflection.typeOf(List.class,
          KTypeProjection.a_2.a(TypeReflection.typeOf(extensionClass, KTypeProjection.d)));
    } catch (Throwable e) {
      // the full type is optional; the class alone is used then
    }
    ReflectedType reflectedType = new ReflectedType(listClass, listType);
    extensionsAttribute = new ClientConfigKey(
            "Websocket extensions", reflectedType);
    logger = LoggerProvider.getLogger("io.ktor.client.plugins.websocket.WebSockets");
  }
}
