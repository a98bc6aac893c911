package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * The adapter behind EventsQuery.Order.ADAPTER: numbers map to constants through
 * Order.fromValue, and a number with no constant gives null.
 */
internal class EventsQueryOrderAdapter(
  type: KClass<EventsQuery.Order>,
  syntax: Syntax,
  identity: EventsQuery.Order?,
) : EnumAdapter<EventsQuery.Order>(type, syntax, identity) {
  override fun fromValue(`value`: Int): EventsQuery.Order? = EventsQuery.Order.fromValue(`value`)
}
