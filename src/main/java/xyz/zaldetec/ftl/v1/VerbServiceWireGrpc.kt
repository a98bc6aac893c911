package xyz.zaldetec.ftl.v1

import com.google.protobuf.DescriptorProtos.FileDescriptorProto
import com.google.protobuf.Descriptors.FileDescriptor
import com.squareup.wire.kotlin.grpcserver.WireBindableService
import com.squareup.wire.kotlin.grpcserver.WireMethodMarshaller
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.protobuf.ProtoFileDescriptorSupplier
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Base64
import java.util.concurrent.ExecutorService

object VerbServiceWireGrpc {
  val SERVICE_NAME: String = "xyz.zaldetec.ftl.v1.VerbService"

  @Volatile
  private var serviceDescriptor: ServiceDescriptor? = null

  // Serialized proto file descriptors, stored as base64 chunks keyed by proto path.
  private val descriptorMap: Map<String, FileDescriptorProto> = mapOf(
    "xyz/zaldetec/ftl/v1/ftl.proto" to descriptorFor(arrayOf(
      "Chp4eXovYmxvY2svZnRsL3YxL2Z0bC5wcm90bxIQeHl6LmJsb2NrLmZ0bC52MRokeHl6L2Jsb2NrL2Z0",
      "bC92MS9zY2hlbWEvc2NoZW1hLnByb3RvIg0KC1BpbmdSZXF1ZXN0IjQKDFBpbmdSZXNwb25zZRIWCglu",
      "b3RfcmVhZHkYASABKAmIAQFIAEIMCgpfbm90X3JlYWR5Il8KCE1ldGFkYXRhEi8KBnZhbHVlcxgBIAMo",
      "CzIfLnh5ei5ibG9jay5mdGwudjEuTWV0YWRhdGEuUGFpchoiCgRQYWlyEgsKA2tleRgBIAEoCRINCgV2",
      "YWx1ZRgCIAEoCSJ5CgtDYWxsUmVxdWVzdBIsCghtZXRhZGF0YRgBIAEoCzIaLnh5ei5ibG9jay5mdGwu",
      "djEuTWV0YWRhdGESLgoEdmVyYhgCIAEoCzIgLnh5ei5ibG9jay5mdGwudjEuc2NoZW1hLlZlcmJSZWYS",
      "DAoEYm9keRgDIAEoDCKZAQoMQ2FsbFJlc3BvbnNlEg4KBGJvZHkYASABKAxIABI1CgVlcnJvchgCIAEo",
      "CzIkLnh5ei5ibG9jay5mdGwudjEuQ2FsbFJlc3BvbnNlLkVycm9ySAAaNgoFRXJyb3ISDwoHbWVzc2Fn",
      "ZRgBIAEoCRISCgVzdGFjaxgCIAEoCYgBAUgAQggKBl9zdGFja0IKCghyZXNwb25zZTKgAQoLVmVyYlNl",
      "cnZpY2USSgoEUGluZxIdLnh5ei5ibG9jay5mdGwudjEuUGluZ1JlcXVlc3QaHi54eXouYmxvY2suZnRs",
      "LnYxLlBpbmdSZXNwb25zZSIDkAIBEkUKBENhbGwSHS54eXouYmxvY2suZnRsLnYxLkNhbGxSZXF1ZXN0",
      "Gh4ueHl6LmJsb2NrLmZ0bC52MS5DYWxsUmVzcG9uc2VCPFABWjhnaXRodWIuY29tL1RCRDU0NTY2OTc1",
      "L2Z0bC9wcm90b3MveHl6L2Jsb2NrL2Z0bC92MTtmdGx2MWIGcHJvdG8z",
    )),
    "xyz/zaldetec/ftl/v1/schema/schema.proto" to descriptorFor(arrayOf(
      "CiR4eXovYmxvY2svZnRsL3YxL3NjaGVtYS9zY2hlbWEucHJvdG8SF3h5ei5ibG9jay5mdGwudjEuc2No",
      "ZW1hImQKB1ZlcmJSZWYSMwoDcG9zGAEgASgLMiEueHl6LmJsb2NrLmZ0bC52MS5zY2hlbWEuUG9zaXRp",
      "b26IAQFIABIMCgRuYW1lGAIgASgJEg4KBm1vZHVsZRgDIAEoCUIGCgRfcG9zIjoKCFBvc2l0aW9uEhAK",
      "CGZpbGVuYW1lGAEgASgJEgwKBGxpbmUYAiABKAMSDgoGY29sdW1uGAMgASgDQkZQAVpCZ2l0aHViLmNv",
      "bS9UQkQ1NDU2Njk3NS9mdGwvcHJvdG9zL3h5ei9ibG9jay9mdGwvdjEvc2NoZW1hO3NjaGVtYXBiYgZw",
      "cm90bzM=",
    ))
  )

  @Volatile
  private var pingMethod: MethodDescriptor<PingRequest, PingResponse>? = null

  @Volatile
  private var callMethod: MethodDescriptor<CallRequest, CallResponse>? = null

  /**
   * Joins the chunks in order before decoding. A base64 padding character is only valid at the end
   * of the whole string, so the chunks must never be decoded one by one.
   */
  private fun descriptorFor(data: Array<String>): FileDescriptorProto {
    val str = data.fold(StringBuilder()) { acc, s -> acc.append(s) }.toString()
    val bytes = Base64.getDecoder().decode(str)
    val proto = FileDescriptorProto.parseFrom(bytes)
    return proto
  }

  /**
   * Builds a FileDescriptor after first building its imports. visited holds the files on the
   * current import path so that an import cycle cannot recurse forever. A path missing from
   * descriptorMap fails the !! check with a NullPointerException.
   */
  private fun fileDescriptor(path: String, visited: Set<String>): FileDescriptor {
    val proto = descriptorMap[path]!!
    val deps = proto.dependencyList
      .filter{ it !in visited}
      .map {fileDescriptor(it, visited + path)}
    val descriptor = FileDescriptor.buildFrom(proto, deps.toTypedArray())
    return descriptor
  }

  fun getServiceDescriptor(): ServiceDescriptor? {
    if (serviceDescriptor == null) {
      synchronized(VerbServiceWireGrpc::class) {
        if (serviceDescriptor == null) {
          // The two method descriptors added here are the same cached instances that bindService()
          // and the stubs use. gRPC requires the service definition's methods to match the service
          // descriptor.
          serviceDescriptor = ServiceDescriptor.newBuilder(SERVICE_NAME)
            .addMethod(getPingMethod())
            .addMethod(getCallMethod())
            .setSchemaDescriptor(ProtoFileDescriptorSupplier { fileDescriptor("xyz/zaldetec/ftl/v1/ftl.proto", setOf()) })
            .build()
        }
      }
    }
    return serviceDescriptor
  }

  fun getPingMethod():
      MethodDescriptor<PingRequest, PingResponse> {
    if (pingMethod == null) {
      synchronized(VerbServiceWireGrpc::class) {
        // The if has no braces, so only this assignment is guarded. The builder chain after it is
        // all one expression.
        if (pingMethod == null)
          pingMethod = MethodDescriptor.newBuilder<PingRequest, PingResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("xyz.zaldetec.ftl.v1.VerbService", "Ping"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(VerbServiceImplBase.PingRequestMarshaller() as MethodDescriptor.Marshaller<PingRequest>)
            .setResponseMarshaller(VerbServiceImplBase.PingResponseMarshaller() as MethodDescriptor.Marshaller<PingResponse>)
            .build()
      }
    }
    // This can never be null here: either this thread or another one assigned it inside the lock.
    return pingMethod!!
  }

  fun getCallMethod():
      MethodDescriptor<CallRequest, CallResponse> {
    if (callMethod == null) {
      synchronized(VerbServiceWireGrpc::class) {
        if (callMethod == null)
          callMethod = MethodDescriptor.newBuilder<CallRequest, CallResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("xyz.zaldetec.ftl.v1.VerbService", "Call"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(VerbServiceImplBase.CallRequestMarshaller() as MethodDescriptor.Marshaller<CallRequest>)
            .setResponseMarshaller(VerbServiceImplBase.CallResponseMarshaller() as MethodDescriptor.Marshaller<CallResponse>)
            .build()
      }
    }
    return callMethod!!
  }

  fun newStub(channel: Channel): VerbServiceStub = VerbServiceStub(channel)

  fun newBlockingStub(channel: Channel): VerbServiceBlockingStub = VerbServiceBlockingStub(channel)

  abstract class VerbServiceImplBase: WireBindableService {
    // Service methods that are not overridden throw UnsupportedOperationException. gRPC reports
    // that to the caller as a failed call.
    open fun Ping(request: PingRequest, response: StreamObserver<PingResponse>)  {
      throw UnsupportedOperationException()
    }

    open fun Call(request: CallRequest, response: StreamObserver<CallResponse>)  {
      throw UnsupportedOperationException()
    }

    override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(getServiceDescriptor())
      .addMethod(
        getPingMethod(),
        ServerCalls.asyncUnaryCall(this::Ping)
      )
      .addMethod(
        getCallMethod(),
        ServerCalls.asyncUnaryCall(this::Call)
      )
      .build()

    class PingRequestMarshaller: WireMethodMarshaller<PingRequest> {
      override fun stream(value: PingRequest): InputStream = ByteArrayInputStream(PingRequest.ADAPTER.encode(value))

      override fun marshalledClass(): Class<PingRequest> = PingRequest::class.java

      override fun parse(stream: InputStream): PingRequest = PingRequest.ADAPTER.decode(stream)
    }

    class PingResponseMarshaller: WireMethodMarshaller<PingResponse> {
      override fun stream(value: PingResponse): InputStream = ByteArrayInputStream(PingResponse.ADAPTER.encode(value))

      override fun marshalledClass(): Class<PingResponse> = PingResponse::class.java

      override fun parse(stream: InputStream): PingResponse = PingResponse.ADAPTER.decode(stream)
    }

    class CallRequestMarshaller: WireMethodMarshaller<CallRequest> {
      override fun stream(value: CallRequest): InputStream = ByteArrayInputStream(CallRequest.ADAPTER.encode(value))

      override fun marshalledClass(): Class<CallRequest> = CallRequest::class.java

      override fun parse(stream: InputStream): CallRequest = CallRequest.ADAPTER.decode(stream)
    }

    class CallResponseMarshaller: WireMethodMarshaller<CallResponse> {
      override fun stream(value: CallResponse): InputStream = ByteArrayInputStream(CallResponse.ADAPTER.encode(value))

      override fun marshalledClass(): Class<CallResponse> = CallResponse::class.java

      override fun parse(stream: InputStream): CallResponse = CallResponse.ADAPTER.decode(stream)
    }
  }

  /**
   * Adapts a synchronous VerbServiceBlockingServer to the async observer API. The server is looked
   * up through the factory on every RPC. streamExecutor is not used by these unary methods.
   */
  class BindableAdapter(
    private val streamExecutor: ExecutorService,
    private val service: () -> VerbServiceBlockingServer
  ): VerbServiceImplBase() {
    /**
     * Each RPC sends exactly one onNext followed by onCompleted, as a unary call requires. If
     * service() or Ping throws, neither is called and gRPC fails the call.
     */
    override fun Ping(request: PingRequest, response: StreamObserver<PingResponse>) {
      response.onNext(service().Ping(request))
      response.onCompleted()
    }

    override fun Call(request: CallRequest, response: StreamObserver<CallResponse>) {
      response.onNext(service().Call(request))
      response.onCompleted()
    }
  }

  /**
   * The async client. Each call starts a fresh ClientCall with this stub's callOptions, and the
   * result goes to the observer.
   */
  class VerbServiceStub: AbstractStub<VerbServiceStub> {
    constructor(channel: Channel): super(channel)

    constructor(channel: Channel, callOptions: CallOptions): super(channel, callOptions)

    override fun build(channel: Channel, callOptions: CallOptions): VerbServiceStub =
        VerbServiceStub(channel, callOptions)

    fun Ping(request: PingRequest, response: StreamObserver<PingResponse>) {
      ClientCalls.asyncUnaryCall(
          channel.newCall(getPingMethod(), callOptions), request, response)
    }

    fun Call(request: CallRequest, response: StreamObserver<CallResponse>) {
      ClientCalls.asyncUnaryCall(
          channel.newCall(getCallMethod(), callOptions), request, response)
    }
  }

  /**
   * Its build() returns a VerbServiceStub, so withDeadline() and the other with* calls on this
   * stub hand back an async stub, not a blocking one.
   */
  class VerbServiceBlockingStub: AbstractStub<VerbServiceStub> {
    constructor(channel: Channel): super(channel)

    constructor(channel: Channel, callOptions: CallOptions): super(channel, callOptions)

    override fun build(channel: Channel, callOptions: CallOptions): VerbServiceStub =
        VerbServiceStub(channel, callOptions)

    /**
     * Blocks the calling thread until the response arrives. A failed call throws
     * StatusRuntimeException instead of returning.
     */
    fun Ping(request: PingRequest): PingResponse = ClientCalls.blockingUnaryCall(
        channel, getPingMethod(), callOptions, request) as PingResponse

    fun Call(request: CallRequest): CallResponse = ClientCalls.blockingUnaryCall(
        channel, getCallMethod(), callOptions, request) as CallResponse
  }
}
